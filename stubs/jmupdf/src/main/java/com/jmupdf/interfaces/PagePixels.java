/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.interfaces;

import java.awt.image.BufferedImage;

public interface PagePixels {

	/** Renders the page at the zoom of the page's options (options null) or of the given options. */
	void drawPage(PageRendererOptions options, float x0, float y0, float x1, float y1);

	/** @return the rendered page, or null when rendering failed. */
	BufferedImage getImage();

	void dispose();
}
