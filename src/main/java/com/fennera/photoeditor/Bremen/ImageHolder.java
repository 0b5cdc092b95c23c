/*
 * Wraps a single int image value, set at construction and replaceable through setImage.
 */
package com.fennera.photoeditor.Bremen;

public class ImageHolder {
	int Image;
	

	public int getImage() {
		return Image;
	}

	public void setImage(int image) {
		Image = image;
	}

	public ImageHolder(int image) {
		super();
		Image = image;
	}	
}
