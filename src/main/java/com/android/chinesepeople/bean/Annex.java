/*
 * Holds one attachment as an int type code, a path and a name, each read and written through plain
 * accessors with no checks.
 */
package com.android.chinesepeople.bean;

public class Annex {
	private int annexType;
	private String audioName; // audio,video
	private String path; // audio,video,pic
	public int getAnnexType() {
		return annexType;
	}
	public void setAnnexType(int annexType) {
		this.annexType = annexType;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getAudioName() {
		return audioName;
	}
	public void setAudioName(String audioName) {
		this.audioName = audioName;
	}
}
