/*
 * Holds one Backgrounds table row, category name then image name, in the order DatabaseAdapter
 * reads columns 0 and 1 into the constructor.
 */
package com.fennera.photoeditor.Bremen;

public class BackgroundItem {
	String CategoryName, ImageName;
	
	public BackgroundItem(String categoryName, String imageName) {
		super();
		CategoryName = categoryName;
		ImageName = imageName;
	}

	public String getImageName() {
		return ImageName;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public void setImageName(String imageName) {
		ImageName = imageName;
	}	
}
