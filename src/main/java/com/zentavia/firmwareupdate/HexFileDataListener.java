/*
 * Declares a package-private callback interface with one no-argument method, endOfFile.
 */
package com.zentavia.firmwareupdate;

interface HexFileDataListener {
	void endOfFile();
}
