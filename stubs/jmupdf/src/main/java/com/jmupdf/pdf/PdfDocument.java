/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.pdf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import com.jmupdf.enums.ImageFormat;
import com.jmupdf.enums.ImageType;
import com.jmupdf.exceptions.DocException;
import com.jmupdf.exceptions.DocSecurityException;
import com.jmupdf.exceptions.PageException;
import com.jmupdf.interfaces.Page;
import com.jmupdf.interfaces.PagePixels;
import com.jmupdf.interfaces.PageRendererOptions;
import com.jmupdf.page.PageRect;

/**
 * A PDF file opened for rendering.
 */
public class PdfDocument {

	private PDDocument document;
	private PDFRenderer renderer;

	/**
	 * Opens the PDF file at the given file-system path.
	 */
	public PdfDocument(String path) throws DocException, DocSecurityException {
		try {
			document = PDDocument.load(new File(path));
			renderer = new PDFRenderer(document);
		} catch (InvalidPasswordException e) {
			throw new DocSecurityException(path + ": " + e.getMessage());
		} catch (IOException e) {
			throw new DocException(path + ": " + e.getMessage());
		}
	}

	/** @return the number of pages, 0 once disposed. */
	public int getPageCount() {
		return document == null ? 0 : document.getNumberOfPages();
	}

	/**
	 * @param pageNumber page number from 1 to getPageCount().
	 */
	public Page getPage(int pageNumber) throws PageException {
		if (pageNumber < 1 || pageNumber > getPageCount()) {
			throw new PageException("No page " + pageNumber + " of " + getPageCount());
		}
		return new PdfPage(pageNumber - 1);
	}

	public void dispose() {
		if (document != null) {
			try {
				document.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			document = null;
			renderer = null;
		}
	}

	private class PdfPage implements Page, PageRendererOptions {

		private final int index;
		private final PageRect boundBox;
		private float zoom = 1f;

		PdfPage(int index) {
			this.index = index;
			PDPage pdPage = document.getPage(index);
			PDRectangle box = pdPage.getCropBox();
			boolean turned = pdPage.getRotation() % 180 != 0;
			boundBox = new PageRect(0, 0, turned ? box.getHeight() : box.getWidth(),
					turned ? box.getWidth() : box.getHeight());
		}

		public PageRendererOptions getRenderingOptions() {
			return this;
		}

		public PageRect getBoundBox() {
			return boundBox;
		}

		public PagePixels getPagePixels() {
			return new PdfPagePixels(this);
		}

		public int getWidth() {
			return (int) boundBox.getX1();
		}

		public int getHeight() {
			return (int) boundBox.getY1();
		}

		public void dispose() {
		}

		/**
		 * Rotation, image format, image type, gamma, anti-aliasing and quality are ignored in this
		 * stub, while jmupdf applies them to the rendered page; only the zoom reaches the PDFBox
		 * render.
		 */
		public void setRotate(int rotate) {
		}

		public void setZoom(float zoom) {
			this.zoom = zoom;
		}

		public void setImageFormat(ImageFormat format) {
		}

		public void setImageType(ImageType type) {
		}

		public void setGamma(float gamma) {
		}

		public void setAntiAlias(int level) {
		}

		public void setQuality(int quality) {
		}
	}

	private class PdfPagePixels implements PagePixels {

		private final PdfPage page;
		private BufferedImage image;

		PdfPagePixels(PdfPage page) {
			this.page = page;
		}

		public void drawPage(PageRendererOptions options, float x0, float y0, float x1, float y1) {
			PdfPage source = options instanceof PdfPage ? (PdfPage) options : page;
			try {
				image = renderer.renderImage(page.index, source.zoom, org.apache.pdfbox.rendering.ImageType.RGB);
			} catch (IOException e) {
				image = null;
			} catch (OutOfMemoryError e) {
				image = null;
			}
		}

		public BufferedImage getImage() {
			return image;
		}

		public void dispose() {
		}
	}
}
