/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.page;

public class PageRect {

	private final float x0, y0, x1, y1;

	public PageRect(float x0, float y0, float x1, float y1) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
	}

	public float getX0() {
		return x0;
	}

	public float getY0() {
		return y0;
	}

	public float getX1() {
		return x1;
	}

	public float getY1() {
		return y1;
	}
}
