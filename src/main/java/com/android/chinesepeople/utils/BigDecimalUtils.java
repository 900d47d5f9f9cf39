package com.android.chinesepeople.utils;

import java.math.BigDecimal;

/**
 * Arithmetic on decimal strings keeps results free of binary double error. Every method rounds
 * HALF_UP, so "2.345" at scale 2 gives "2.35" and "-2.345" gives "-2.35".
 */
public class BigDecimalUtils {

    /**
     * BigDecimal 加法
     *
     * @param augend 被加数
     * @param addend 加数
     * @param scale  小数点后位数
     */
    public static String add(String augend, String addend, int scale) {
        // Only a negative scale is rejected. Scale 0 is accepted and rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Null or non-numeric input throws from the BigDecimal constructor, and nothing here
        // catches it.
        BigDecimal b_augend = new BigDecimal(augend);
        BigDecimal b_addend = new BigDecimal(addend);
        // toString can switch to exponent form for tiny values; "0.0000001" at scale 7 gives
        // "1E-7".
        return b_augend.add(b_addend).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * BigDecimal 减法
     *
     * @param minuend    被减数
     * @param subtrahend 减数
     * @param scale      小数点后位数
     */
    public static String sub(String minuend, String subtrahend, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b_minuend = new BigDecimal(minuend);
        BigDecimal b_subtrahend = new BigDecimal(subtrahend);
        return b_minuend.subtract(b_subtrahend).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * BigDecimal 乘法
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @param scale        小数点后位数
     */
    public static String mul(String multiplicand, String multiplier, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b_multiplicand = new BigDecimal(multiplicand);
        BigDecimal b_multiplier = new BigDecimal(multiplier);
        return b_multiplicand.multiply(b_multiplier).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * BigDecimal 除法
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    小数点后位数
     */
    public static String div(String dividend, String divisor, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b_dividend = new BigDecimal(dividend);
        BigDecimal b_divisor = new BigDecimal(divisor);
        // Rounding happens inside the division, so 1 by 3 at scale 2 gives "0.33" instead of
        // failing on a non-terminating result. A zero divisor still throws ArithmeticException.
        return b_dividend.divide(b_divisor, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 四舍五入 处理
     *
     * @param value 被处理的数值
     * @param scale 小数点后位数
     */
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString rounds the shortest decimal form, so 2.675 gives 2.68. The
        // double's exact binary value would give 2.67.
        BigDecimal b_value = new BigDecimal(Double.toString(value));
        return b_value.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入 处理
     *
     * @param value 被处理的数值
     * @param scale 小数点后位数
     */
    public static String round(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b_value = new BigDecimal(value);
        return b_value.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 两个数取模运算
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    小数点后位数
     */
    public static String remainder(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b_dividend = new BigDecimal(dividend);
        BigDecimal b_divisor = new BigDecimal(divisor);
        // The remainder takes the dividend's sign; "-7" and "3" at scale 2 give "-1.00".
        return b_dividend.remainder(b_divisor).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较两个数的大小
     *
     * @param b1 被比较数
     * @param b2 比较数
     * @return b1 > b2 return true
     */
    public static boolean compare(String b1, String b2) {
        BigDecimal bigDecimal_b1 = new BigDecimal(b1);
        BigDecimal bigDecimal_b2 = new BigDecimal(b2);
        // compareTo ignores scale, so "1.0" against "1.00" returns false.
        return bigDecimal_b1.compareTo(bigDecimal_b2) > 0;
    }
}
