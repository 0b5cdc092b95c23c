/*
 * Groups four effect options as strings: gray scale, effect, mask name and opacity. The fields are
 * public, so callers can use them or the accessors, and every field starts as null because nothing
 * sets a default.
 */
package com.fennera.photoeditor.Bremen;

public class EffectSettings {
	public String GrayScale,Effect,MaskName,Opacity;

	public void setEffect(String effect) {
		Effect = effect;
	}

	public String getOpacity() {
		return Opacity;
	}

	public void setOpacity(String opacity) {
		Opacity = opacity;
	}

	public String getMaskName() {
		return MaskName;
	}

	public void setMaskName(String maskName) {
		MaskName = maskName;
	}

	public String getEffect() {
		return Effect;
	}

	public String getGrayScale() {
		return GrayScale;
	}

	public void setGrayScale(String grayScale) {
		GrayScale = grayScale;
	}	
}
