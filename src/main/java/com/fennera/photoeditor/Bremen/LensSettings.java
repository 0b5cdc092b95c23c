/*
 * Groups the lens editing options as strings: gray scale, effect, lens, mask name, lens opacity,
 * lens effect and opacity. The fields are public and start as null. Each getter and setter reads
 * or writes the field of the same name, so fields and accessors always agree.
 */
package com.fennera.photoeditor.Bremen;

public class LensSettings {
	public String GrayScale, Effect, Lens, MaskName, LensOpacity, LensEffect, Opacity;

	public String getLens() {
		return Lens;
	}

	public void setLens(String lens) {
		Lens = lens;
	}

	public String getLensEffect() {
		return LensEffect;
	}

	public void setLensEffect(String lensEffect) {
		LensEffect = lensEffect;
	}

	public String getLensOpacity() {
		return LensOpacity;
	}

	public String getOpacity() {
		return Opacity;
	}

	public void setLensOpacity(String lensOpacity) {
		LensOpacity = lensOpacity;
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

	public void setEffect(String effect) {
		Effect = effect;
	}

	public void setOpacity(String opacity) {
		Opacity = opacity;
	}

	public String getGrayScale() {
		return GrayScale;
	}

	public void setGrayScale(String grayScale) {
		GrayScale = grayScale;
	}
}
