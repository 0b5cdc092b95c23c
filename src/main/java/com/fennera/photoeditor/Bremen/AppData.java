/*
 * Carries one AppMaster row for the promoted-apps list, with every value held as a string.
 * DatabaseAdapter builds it from cursor columns 0 to 7, and AppListAdapter reads the icon path and
 * package name from it. TTID belongs to the TodayTrandingMaster table and is filled only through
 * its setter.
 */
package com.fennera.photoeditor.Bremen;

public class AppData {
    /**
     * TTID is not set by the constructor, so it stays null until setTTID runs. AMID and DAID
     * arrive as text even though their columns are INTEGER.
     */
    String TTID, AMID,DAID,PackageName,AppName, IconPath, FullScreenPath, Category, Status;
	
	/**
	 * The parameter order is the AppMaster column order, because the readers pass cursor columns
	 * by position; reordering the parameters would silently swap values.
	 */
	public AppData(String aMID, String dAID, String packageName, String appName, String iconPath, String fullScreenPath, String category, String status) {
        super();
        AMID = aMID;
        DAID = dAID;
		PackageName = packageName;
		AppName = appName;
		IconPath = iconPath;
		FullScreenPath = fullScreenPath;
        Category = category;
        Status = status;
	}

	
	public void setPackageName(String packageName) {
		PackageName = packageName;
	}
	public String getAppName() {
		return AppName;
	}
	public void setAppName(String appName) {
		AppName = appName;
	}
	public String getIconPath() {
		return IconPath;
	}
	public void setIconPath(String iconPath) {
		IconPath = iconPath;
	}
	public String getFullScreenPath() {
		return FullScreenPath;
	}
	public void setFullScreenPath(String fullScreenPath) {
		FullScreenPath = fullScreenPath;
	}


    public String getAMID() {
        return AMID;
    }

    public void setAMID(String AMID) {
        this.AMID = AMID;
    }

    public String getDAID() {
        return DAID;
    }

    public void setDAID(String DAID) {
        this.DAID = DAID;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTTID() {
        return TTID;
    }

    public void setTTID(String TTID) {
        this.TTID = TTID;
    }
}
