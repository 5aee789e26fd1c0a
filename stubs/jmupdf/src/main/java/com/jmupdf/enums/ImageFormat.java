/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.enums;

public enum ImageFormat {
	FORMAT_PNG
}
