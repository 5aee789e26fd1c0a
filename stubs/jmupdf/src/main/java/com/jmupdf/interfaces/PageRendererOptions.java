/*
 * Stand-in for the jmupdf PDF library (not served by any registry): only the members the help
 * screens call, with the rendering handed on to Apache PDFBox.
 */
package com.jmupdf.interfaces;

import com.jmupdf.enums.ImageFormat;
import com.jmupdf.enums.ImageType;

public interface PageRendererOptions {

	void setRotate(int rotate);

	void setZoom(float zoom);

	void setImageFormat(ImageFormat format);

	void setImageType(ImageType type);

	void setGamma(float gamma);

	void setAntiAlias(int level);

	void setQuality(int quality);
}
