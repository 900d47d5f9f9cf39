/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. An SDK error with its code.
 */
package fm.qingting.qtsdk;

public class QTException extends Exception {
    private final int errorCode;

    public QTException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
