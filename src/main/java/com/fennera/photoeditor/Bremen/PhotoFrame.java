/*
 * Describes one PhotoFrames table row: a directory name, a zip name and a small preview value. The
 * constructor takes them in table column order, DirName first, which differs from the field
 * declaration order, and DatabaseAdapter reads them by index 0 to 2.
 */
package com.fennera.photoeditor.Bremen;

public class PhotoFrame {
	String ZipName, Smallpreview,DirName;
	public PhotoFrame(String dirname,String Zipname, String smallpreview) {
		super();
		DirName = dirname;
		ZipName = Zipname;
		Smallpreview = smallpreview;
	}
	public String getZipName() {
		return ZipName;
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
	public void setSmallpreview(String smallpreview) {
		Smallpreview = smallpreview;
	}
}
