package com.zentavia.firmwareupdate;

/**
 * Intel HEX record types (the TT field of ":LLAAAATT[DD...]CC").
 */
enum HexFileRecordType {
	DATA(0x00), EOF(0x01), EXT_SEG(0x02), START_SEG(0x03), EXT_LIN(0x04), START_LIN(0x05), UNKNOWN(-1);

	private final int code;

	private HexFileRecordType(int code) {
		this.code = code;
	}

	/**
	 * @param code record type byte of a record.
	 * @return the record type, UNKNOWN for a code that is not in the table.
	 */
	static HexFileRecordType fromInt(int code) {
		for (HexFileRecordType type : values()) {
			if (type.code == code) {
				return type;
			}
		}
		return UNKNOWN;
	}
}
