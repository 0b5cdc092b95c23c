/*
 * Describes one entry of the ThreeDFrames or TwoDFrames table: a directory name, a zip name and a
 * small preview value. The constructor takes them in the table's column order, which
 * DatabaseAdapter reads by index 0 to 2.
 */
package com.fennera.photoeditor.Bremen;

public class FrameItem {
	String DirName, ZipName, Smallpreview;
	
	public FrameItem(String dirname,String Zipname, String smallpreview) {
		super();
		DirName = dirname;
		ZipName = Zipname;
		Smallpreview = smallpreview;
	}
	public void setZipName(String zipName) {
		ZipName = zipName;
	}
	public String getSmallpreview() {
		return Smallpreview;
	}
	public String getDirName() {
		return DirName;
	}
	public void setDirName(String dirName) {
		DirName = dirName;
	}
	public String getZipName() {
		return ZipName;
	}
	public void setSmallpreview(String smallpreview) {
		Smallpreview = smallpreview;
	}	
}
