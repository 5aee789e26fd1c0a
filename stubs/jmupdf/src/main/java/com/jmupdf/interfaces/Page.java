/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.interfaces;

import com.jmupdf.page.PageRect;

public interface Page {

	/** @return the options used by getPagePixels(); the same instance on every call. */
	PageRendererOptions getRenderingOptions();

	/** @return the page box in points at zoom 1. */
	PageRect getBoundBox();

	PagePixels getPagePixels();

	int getWidth();

	int getHeight();

	void dispose();
}
