/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.exceptions;

public class DocSecurityException extends Exception {

	private static final long serialVersionUID = 1L;

	public DocSecurityException(String message) {
		super(message);
	}
}
