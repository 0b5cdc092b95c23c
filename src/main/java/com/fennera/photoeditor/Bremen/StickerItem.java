/*
 * Holds one Sticker table row: the first value is the row's CategoryName column and the second is
 * its Images column, as DatabaseAdapter reads them by index.
 */
package com.fennera.photoeditor.Bremen;

public class StickerItem {
	String Sticker,Images;
	
	public StickerItem(String sticker, String images) {
		super();
		Sticker = sticker;
		Images = images;
	}
	
	public String getImages() {
		return Images;
	}

	public String getSticker() {
		return Sticker;
	}
	public void setSticker(String sticker) {
		Sticker = sticker;
	}
	public void setImages(String images) {
		Images = images;
	}	
}
