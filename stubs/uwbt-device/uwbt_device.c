/*
 * Stand-in for OMEGA UWBT USB transmitters (a device, not rebuilt): a shared library that takes
 * the place of the USB bus under libusb-0.1. Loaded with LD_PRELOAD under Debian's libusb-java, it
 * defines the libusb-0.1 functions the program reaches and answers the program's requests as a
 * plugged-in transmitter would (../shared/protocol.md).
 *
 * The transmitters are listed in the text file named by the environment variable UWBT_DEVICES,
 * read again at each bus scan and before each transfer; one line per transmitter:
 *
 *   <thermocouple|rtd|ph|rh> <12-character MAC id> <name> temp=<deg F> [ph=<pH>] [rh=<%>]
 *                                      [bootloader] [locked] [flashfault] [logged=<samples>]
 *                                      [busy] [noboot]
 *
 * bootloader: starts in bootloader mode (no user application); locked: mutual lock (502, 506,
 * 512 and 527 are refused); flashfault: its flash stores the first programmed byte wrongly;
 * logged: samples already in the log memory; busy: another program holds its interface, so
 * claiming it fails; noboot: acknowledges the update request (527) but restarts into its
 * application. Deleting a line unplugs that transmitter: its handles fail from then on. Lines
 * starting with '#' are comments. Like every USB bus, the bus also holds its root hub.
 */
#include <ctype.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>
#include <time.h>
#include <usb.h>

#define MAX_XMTR 8
#define MAX_HANDLES 4096
#define VENDOR 0x2a72
#define ACK 1000
#define BLOCKS 500
#define APPLICATION_START 0x9D000000UL
#define BOOT_SECTOR_BEGIN 0x9FC00000UL
#define FLASH_SIZE (BOOT_SECTOR_BEGIN - APPLICATION_START)

enum { TC = 1, RTD = 2, PH = 3, RH = 4 };

struct sample {
	double time;            /* seconds since the epoch */
	short temp, value, dew; /* tenths of deg F; pH hundredths or RH tenths; tenths of deg F */
	unsigned char session;  /* first sample of a logging session */
	unsigned char interval, subtype;
};

struct xmtr {
	int used, present, line, type, generation, bootloader, locked, flashfault, programmed, busy, noboot;
	char mac[13];
	char name[21];                /* 513 argument, verbatim ("UWBT-<name>") */
	double temp, ph, rh;          /* reading from the devices file */
	unsigned char settings[64];   /* 501 layout */
	unsigned char frame1[64];     /* first 502 frame, waiting for the second */
	int have_frame1;
	int pending_restart;          /* restart after the reply is read: 1 bootloader, 2 application */
	struct sample *log;
	int log_count, logging_new_session;
	double next_sample;
	double cal[5];                /* calibration points: L, H, C, pH L, pH H */
	unsigned char *flash;         /* firmware image received in bootloader mode */
	unsigned long ext_lin;
	unsigned char reply[64];
	int reply_ready;
	struct usb_device dev;
	struct usb_config_descriptor config;
	struct usb_interface interface;
	struct usb_interface_descriptor altsetting;
	struct usb_endpoint_descriptor endpoints[2];
};

struct usb_dev_handle {
	struct xmtr *x;
	int generation;
};

static struct xmtr xmtrs[MAX_XMTR];
static struct usb_bus bus;
static struct usb_device root_hub;
static struct usb_config_descriptor hub_config;
static struct usb_interface hub_interface;
static struct usb_interface_descriptor hub_altsetting;
static struct usb_endpoint_descriptor hub_endpoint;
static struct usb_bus *busses;
static struct usb_dev_handle *handles[MAX_HANDLES];
static int handle_count;
static const char *last_error = "no error";

static const char *type_names[] = { "", "thermocouple", "rtd", "ph", "rh" };
static const char *product_names[] = { "", "UWBT-TC", "UWBT-RTD", "UWBT-pH", "UWBT-RH" };
/* thermocouple ranges in deg C per sub type 1..9: J K T E R S B C N */
static const int tc_min[] = { 0, -100, -100, -200, -200, 260, 260, 870, 0, -100 };
static const int tc_max[] = { 0, 760, 1260, 400, 1000, 1760, 1760, 1820, 2315, 1260 };

static double now(void)
{
	struct timeval tv;
	gettimeofday(&tv, NULL);
	return tv.tv_sec + tv.tv_usec / 1e6;
}

static double c_to_f(double c)
{
	return c * 9 / 5 + 32;
}

static void put16(unsigned char *p, int v)
{
	p[0] = (v >> 8) & 0xFF;
	p[1] = v & 0xFF;
}

static short get16(const unsigned char *p)
{
	return (short) (p[0] << 8 | p[1]);
}

static unsigned short crc16(const unsigned char *data, unsigned long len)
{
	unsigned short crc = 0;
	unsigned long i;
	int bit;
	for (i = 0; i < len; i++) {
		crc ^= data[i] << 8;
		for (bit = 0; bit < 8; bit++)
			crc = crc & 0x8000 ? (crc << 1) ^ 0x1021 : crc << 1;
	}
	return crc;
}

/* Factory settings of a transmitter of its type (501 layout). */
static void factory_settings(struct xmtr *x)
{
	unsigned char *s = x->settings;
	char serial[17];
	memset(s, 0, 64);
	put16(s + 6, 101);                  /* firmware 1.01 */
	s[9] = x->type;
	put16(s + 23, 10);                  /* dead band 1.0 deg F */
	s[27] = 1;                          /* deg F */
	s[28] = 1;
	put16(s + 31, 720);                 /* pH solution temperature 72.0 deg F */
	put16(s + 33, 2);                   /* 1 sample/second */
	switch (x->type) {
	case TC:
		s[10] = 2;                  /* K */
		put16(s + 15, -1480);
		put16(s + 19, 23000);
		break;
	case RTD:
		s[10] = 1;                  /* Pt100 */
		s[29] = 2;                  /* European curve */
		put16(s + 15, -3280);
		put16(s + 19, 15620);
		break;
	case PH:
		put16(s + 15, 320);
		put16(s + 19, 2120);
		put16(s + 17, 0);
		put16(s + 21, 1400);
		put16(s + 25, 10);          /* 0.1 pH */
		break;
	case RH:
		put16(s + 15, 20);
		put16(s + 19, 1200);
		put16(s + 17, 20);
		put16(s + 21, 980);
		put16(s + 25, 10);          /* 1 % */
		s[33 + 1] = 3;              /* 1 sample/10 seconds */
		break;
	}
	snprintf(serial, sizeof serial, "SN%-14s", x->mac);
	memcpy(s + 37, serial, 16);
}

static int records_per_block(int type)
{
	return type == PH ? 60 : type == RH ? 40 : 121;
}

static int record_size(int type)
{
	return type == PH ? 4 : type == RH ? 6 : 2;
}

static double interval_seconds(int code)
{
	static const double seconds[] = { 1, 0.1, 1, 10, 30, 60 };
	return code >= 1 && code <= 5 ? seconds[code] : 1;
}

/* The present reading, with the offsets of the settings applied. */
static void reading(struct xmtr *x, short *temp, short *value, short *dew)
{
	double t = x->temp + get16(x->settings + 11) / 10.0;
	double tc, gamma, rh;
	*temp = (short) lround(t * 10);
	*value = 0;
	*dew = 0;
	if (x->type == PH) {
		*value = (short) lround((x->ph + get16(x->settings + 13) / 100.0) * 100);
	} else if (x->type == RH) {
		rh = x->rh + get16(x->settings + 13) / 10.0;
		*value = (short) lround(rh * 10);
		tc = (t - 32) * 5 / 9;
		gamma = log((rh > 0 ? rh : 0.1) / 100) + 17.62 * tc / (243.12 + tc);
		*dew = (short) lround(c_to_f(243.12 * gamma / (17.62 - gamma)) * 10);
	}
}

static int log_capacity(struct xmtr *x)
{
	return BLOCKS * records_per_block(x->type);
}

static void add_sample(struct xmtr *x, double when, int session)
{
	struct sample *s;
	if (x->log_count == log_capacity(x)) {
		if (!x->settings[36])
			return;
		/* circular buffer: the oldest sample gives way */
		memmove(x->log, x->log + 1, (x->log_count - 1) * sizeof *x->log);
		x->log_count--;
		x->log[0].session = 1;
	}
	s = &x->log[x->log_count++];
	s->time = when;
	reading(x, &s->temp, &s->value, &s->dew);
	s->session = session;
	s->interval = get16(x->settings + 33);
	s->subtype = x->type == RTD ? (x->settings[10] << 2 | x->settings[29]) : x->settings[10];
}

/* Records the samples due since the last request while logging runs. */
static void catch_up(struct xmtr *x)
{
	double t = now();
	if (!x->settings[35])
		return;
	while (x->next_sample <= t) {
		add_sample(x, x->next_sample, x->logging_new_session);
		x->logging_new_session = 0;
		x->next_sample += interval_seconds(get16(x->settings + 33));
	}
}

static struct xmtr *find(const char *mac)
{
	int i;
	for (i = 0; i < MAX_XMTR; i++)
		if (xmtrs[i].used && strcmp(xmtrs[i].mac, mac) == 0)
			return &xmtrs[i];
	return NULL;
}

static void load_devices(void)
{
	const char *path = getenv("UWBT_DEVICES");
	char line[512], typename[32], mac[32], name[64];
	FILE *f = path ? fopen(path, "r") : NULL;
	int i, type, logged, lines = 0;
	char *word;
	for (i = 0; i < MAX_XMTR; i++)
		xmtrs[i].present = 0;
	while (f && fgets(line, sizeof line, f)) {
		struct xmtr *x;
		int n = 0;
		if (line[0] == '#' || sscanf(line, "%31s %31s %63s %n", typename, mac, name, &n) < 3 || strlen(mac) != 12)
			continue;
		for (type = 1; type <= 4 && strcasecmp(typename, type_names[type]); type++)
			;
		if (type > 4)
			continue;
		x = find(mac);
		if (!x) {
			for (i = 0; i < MAX_XMTR && xmtrs[i].used; i++)
				;
			if (i == MAX_XMTR)
				continue;
			x = &xmtrs[i];
			memset(x, 0, sizeof *x);
			x->used = 1;
			x->type = type;
			strcpy(x->mac, mac);
			snprintf(x->name, sizeof x->name, "UWBT-%.15s", name);
			factory_settings(x);
			x->log = calloc(log_capacity(x), sizeof *x->log);
			x->flash = malloc(FLASH_SIZE);
			x->bootloader = strstr(line + n, "bootloader") != NULL;
			word = strstr(line + n, "logged=");
			logged = word ? atoi(word + 7) : 0;
		} else {
			logged = 0;
		}
		x->present = 1;
		x->line = lines++;
		x->locked = strstr(line + n, "locked") != NULL;
		x->flashfault = strstr(line + n, "flashfault") != NULL;
		x->busy = strstr(line + n, "busy") != NULL;
		x->noboot = strstr(line + n, "noboot") != NULL;
		for (word = strtok(line + n, " \t\r\n"); word; word = strtok(NULL, " \t\r\n")) {
			if (strncmp(word, "temp=", 5) == 0)
				x->temp = atof(word + 5);
			else if (strncmp(word, "ph=", 3) == 0)
				x->ph = atof(word + 3);
			else if (strncmp(word, "rh=", 3) == 0)
				x->rh = atof(word + 3);
		}
		/* one earlier session at the logging interval, ending now */
		for (i = 0; i < logged && i < log_capacity(x); i++)
			add_sample(x, now() - (logged - i) * interval_seconds(get16(x->settings + 33)), i == 0);
	}
	if (f)
		fclose(f);
}

static int valid(usb_dev_handle *h)
{
	int i;
	for (i = 0; i < handle_count; i++)
		if (handles[i] == h)
			break;
	if (i == handle_count || !h->x)
		return 0;
	load_devices();
	return h->x->present && h->generation == h->x->generation;
}

/* ---------------------------------------------------------------- requests */

static void ack(struct xmtr *x, int command, int status)
{
	put16(x->reply + 3, command);
	x->reply[6] = status;
}

static void apply_settings(struct xmtr *x, char *text)
{
	char *tokens[24];
	int n = 0, code;
	unsigned char *s = x->settings;
	char *t;
	for (t = strtok(text + 9, " \r"); t && n < 24; t = strtok(NULL, " \r"))
		tokens[n++] = t;
	if (n < 18)
		return;
#define SET(token, index, scale) \
	if (strcmp(tokens[token - 1], "null")) put16(s + index, (int) lround(atof(tokens[token - 1]) * scale))
	if (strcmp(tokens[0], "null"))
		s[10] = atoi(tokens[0]);
	SET(2, 11, 10);
	SET(4, 15, 10);
	SET(6, 19, 10);
	SET(8, 23, 10);
	SET(14, 31, 10);
	code = x->type == PH ? 100 : 10;
	SET(3, 13, code);
	SET(5, 17, code);
	SET(7, 21, code);
	SET(9, 25, code);
#undef SET
	code = atoi(tokens[9]);
	s[27] = code > 8 ? code - 8 : code;
	s[28] = atoi(tokens[10]);
	if (strcmp(tokens[11], "null"))
		s[29] = atoi(tokens[11]);
	s[30] = atoi(tokens[12]);
	put16(s + 33, atoi(tokens[15]));
	s[36] = atoi(tokens[17]);
	if (atoi(tokens[16]) && !s[35]) {
		x->logging_new_session = 1;
		x->next_sample = now();
	}
	s[35] = atoi(tokens[16]);
}

static void write_settings(struct xmtr *x, const unsigned char *frame)
{
	char text[160];
	int i, n;
	if (x->locked) {
		ack(x, 502, 7);
		return;
	}
	if (!x->have_frame1) {
		memcpy(x->frame1, frame, 64);
		x->have_frame1 = 1;
		ack(x, 502, 1);
		return;
	}
	x->have_frame1 = 0;
	for (n = 0; n < 64 && x->frame1[n] != '\r'; n++)
		text[n] = x->frame1[n];
	for (i = 9; n >= 64 && i < 64 && frame[i] && frame[i] != '\r'; i++)
		text[n++] = frame[i];
	text[n] = 0;
	apply_settings(x, text);
	ack(x, 502, 1);
}

/* One of the 256-byte log blocks, numbered from 1; a block holds samples of one session. */
static void log_block(struct xmtr *x, int number, unsigned char *b)
{
	int per = records_per_block(x->type), size = record_size(x->type);
	int start = 0, block = 0, count, i;
	struct sample *first;
	time_t secs;
	struct tm tm;
	unsigned short crc;
	memset(b, 0xFF, 256);
	while (start < x->log_count) {
		for (count = 1; count < per && start + count < x->log_count && !x->log[start + count].session; count++)
			;
		if (++block == number)
			break;
		start += count;
	}
	if (start >= x->log_count)
		return;
	first = &x->log[start];
	b[0] = count;
	b[1] = first->interval | (first->session || start == 0 ? 0x08 : 0);
	if (x->type == TC)
		b[1] |= first->subtype << 4;
	else if (x->type == RTD)
		b[1] |= (first->subtype >> 2) << 6 | (first->subtype & 3) << 4;
	secs = (time_t) first->time;
	localtime_r(&secs, &tm);
#define BCD(v) (unsigned char) (((v) / 10) << 4 | (v) % 10)
	b[2] = BCD(tm.tm_mday);
	b[3] = BCD(tm.tm_mon + 1);
	b[4] = BCD(tm.tm_year % 100);
	b[5] = BCD(tm.tm_hour);
	b[6] = BCD(tm.tm_min);
	b[7] = BCD(tm.tm_sec);
#undef BCD
	b[8] = b[9] = 0;
	b[10] = size;
	for (i = 0; i < count; i++) {
		unsigned char *r = b + 11 + i * size;
		put16(r, first[i].temp);
		if (size > 2)
			put16(r + 2, first[i].value);
		if (size > 4)
			put16(r + 4, first[i].dew);
	}
	crc = crc16(b, count * size + 11);
	b[254] = crc & 0xFF;
	b[255] = crc >> 8;
}

static void logged_data(struct xmtr *x, const char *arg)
{
	unsigned char b[256];
	int number = (arg[0] - '0') * 100 + (arg[1] - '0') * 10 + (arg[2] - '0'), part = arg[3] - '0', i;
	if (strncmp(arg, "0010", 4) == 0 && x->settings[35]) {
		ack(x, ACK, 4);
		return;
	}
	if (strncmp(arg, "0010", 4) == 0 && x->log_count == 0) {
		ack(x, ACK, 6);
		return;
	}
	log_block(x, number, b);
	if (part == 0) {
		put16(x->reply + 3, 505);
		memcpy(x->reply + 6, b, 58);
	} else {
		for (i = 0; i < 64 && 64 * part - 6 + i <= 255; i++)
			x->reply[i] = b[64 * part - 6 + i];
	}
}

static void calibrate(struct xmtr *x, const char *args)
{
	char sensor[16], point;
	double value, min, max;
	int index;
	if (sscanf(args, "%15s %c %lf", sensor, &point, &value) != 3) {
		ack(x, 10001, 3);
		return;
	}
	index = point == 'L' ? 0 : point == 'H' ? 1 : 2;
	if (strcmp(sensor, "pH") == 0) {
		min = 0;
		max = 14;
		index += 3;
	} else if (point == 'C') {
		min = -40;
		max = 125;
	} else if (strcmp(sensor, "TC") == 0 && x->settings[10] >= 1 && x->settings[10] <= 9) {
		min = c_to_f(tc_min[x->settings[10]]);
		max = c_to_f(tc_max[x->settings[10]]);
	} else if (strncmp(sensor, "PT", 2) == 0) {
		min = x->settings[29] == 1 ? -148 : -328;
		max = x->settings[29] == 1 ? 854 : 1562;
	} else if (strcmp(sensor, "RTD") == 0) {
		min = 32;
		max = 212;
	} else {
		ack(x, 10001, 3);
		return;
	}
	if (value < min || value > max) {
		ack(x, 10001, 3);
		return;
	}
	x->cal[index] = value;
	ack(x, 10001, 1);
}

/* 525 2: one Intel-HEX record, binary from [11]; stored like the program's virtual flash. */
static int program_record(struct xmtr *x, const unsigned char *r)
{
	int length = r[0], type = r[3], i;
	unsigned char sum = 0;
	unsigned long address;
	for (i = 0; i < length + 5; i++)
		sum += r[i];
	if (sum != 0 || length + 5 > 53)
		return 3;
	if (type == 4) {
		x->ext_lin = (unsigned long) r[4] << 24 | (unsigned long) r[5] << 16;
	} else if (type == 0) {
		address = (x->ext_lin + (r[1] << 8 | r[2])) | 0x80000000UL;
		for (i = 0; i < length; i++, address++)
			if (address >= APPLICATION_START && address < BOOT_SECTOR_BEGIN)
				x->flash[address - APPLICATION_START] = r[4 + i] ^ (x->flashfault && !x->programmed++);
	}
	return 1;
}

static int verify_image(struct xmtr *x, const unsigned char *f)
{
	unsigned long length = f[11] | f[12] << 8 | f[13] << 16;
	unsigned long min = f[16] | f[17] << 8 | f[18] << 16 | (unsigned long) f[19] << 24;
	unsigned short crc = f[21] | f[22] << 8;
	if (min < APPLICATION_START || min + length > BOOT_SECTOR_BEGIN)
		return 3;
	return crc16(x->flash + (min - APPLICATION_START), length) == crc ? 1 : 3;
}

static void request(struct xmtr *x, const unsigned char *frame)
{
	char text[65];
	int command;
	memcpy(text, frame, 64);
	text[64] = 0;
	memset(x->reply, 0, 64);
	x->reply_ready = 1;
	if (strncmp(text, "%0 0 ", 5) != 0) {
		ack(x, ACK, 3);
		return;
	}
	command = atoi(text + 5);
	catch_up(x);
	if (command != 502)
		x->have_frame1 = 0;
	switch (command) {
	case 501:
		memcpy(x->reply, x->settings, 64);
		put16(x->reply + 3, 501);
		break;
	case 502:
		write_settings(x, frame);
		break;
	case 503: {
		short temp, value, dew;
		reading(x, &temp, &value, &dew);
		put16(x->reply + 3, 503);
		put16(x->reply + 6, temp);
		put16(x->reply + 8, value);
		put16(x->reply + 10, dew);
		break;
	}
	case 505:
		logged_data(x, text + 9);
		break;
	case 506:
		if (x->locked) {
			ack(x, ACK, 7);
			break;
		}
		factory_settings(x);
		memcpy(x->reply, x->settings, 64);
		put16(x->reply + 3, 506);
		break;
	case 508:
		put16(x->reply + 3, 508);
		memcpy(x->reply + 6, x->mac, 12);
		memset(x->reply + 18, ' ', 20);
		memcpy(x->reply + 18, x->name, strlen(x->name));
		break;
	case 512:
		ack(x, ACK, x->locked ? 7 : x->log_count == 0 ? 6 : 1);
		if (!x->locked)
			x->log_count = 0;
		break;
	case 513: {
		char *end = strchr(text + 9, '\r');
		if (end)
			*end = 0;
		snprintf(x->name, sizeof x->name, "%s", text + 9);
		ack(x, 513, 1);
		break;
	}
	case 514:
		ack(x, ACK, x->log_count >= log_capacity(x) ? 5 : 1);
		break;
	case 515:
		ack(x, ACK, 1);
		break;
	case 525:
		x->reply[5] = frame[9] - '0';
		put16(x->reply + 3, 525);
		if (!x->bootloader) {
			x->reply[7] = 3;
		} else if (frame[9] == '1') {
			memset(x->flash, 0xFF, FLASH_SIZE);
			x->ext_lin = 0;
			x->programmed = 0;
			x->reply[7] = 1;
		} else if (frame[9] == '2') {
			x->reply[7] = program_record(x, frame + 11);
		} else if (frame[9] == '3') {
			x->reply[7] = verify_image(x, frame);
			if (x->reply[7] == 1)
				x->pending_restart = 2;
		}
		break;
	case 526:
		ack(x, 526, x->bootloader ? 1 : 2);
		break;
	case 527:
		ack(x, 527, x->locked ? 7 : 1);
		if (!x->locked)
			x->pending_restart = x->noboot ? 2 : 1;
		break;
	case 10001:
		calibrate(x, text + 11);
		break;
	default:
		ack(x, ACK, 3);
	}
}

/* ---------------------------------------------------------------- libusb-0.1 */

void usb_init(void)
{
	busses = &bus;
	snprintf(bus.dirname, sizeof bus.dirname, "001");
	bus.location = 1;
}

int usb_find_busses(void)
{
	return 0;
}

int usb_find_devices(void)
{
	struct usb_device *prev = &root_hub;
	int i, line;
	load_devices();
	memset(&root_hub, 0, sizeof root_hub);
	snprintf(root_hub.filename, sizeof root_hub.filename, "001");
	root_hub.bus = &bus;
	root_hub.devnum = 1;
	root_hub.descriptor.bLength = USB_DT_DEVICE_SIZE;
	root_hub.descriptor.bDescriptorType = USB_DT_DEVICE;
	root_hub.descriptor.bcdUSB = 0x0200;
	root_hub.descriptor.bDeviceClass = USB_CLASS_HUB;
	root_hub.descriptor.bMaxPacketSize0 = 64;
	root_hub.descriptor.idVendor = 0x1d6b;     /* Linux Foundation 2.0 root hub */
	root_hub.descriptor.idProduct = 0x0002;
	root_hub.descriptor.iManufacturer = 3;
	root_hub.descriptor.iProduct = 2;
	root_hub.descriptor.iSerialNumber = 1;
	root_hub.descriptor.bNumConfigurations = 1;
	root_hub.config = &hub_config;
	hub_config.bLength = USB_DT_CONFIG_SIZE;
	hub_config.bDescriptorType = USB_DT_CONFIG;
	hub_config.bNumInterfaces = 1;
	hub_config.bConfigurationValue = 1;
	hub_config.interface = &hub_interface;
	hub_interface.num_altsetting = 1;
	hub_interface.altsetting = &hub_altsetting;
	hub_altsetting.bLength = USB_DT_INTERFACE_SIZE;
	hub_altsetting.bDescriptorType = USB_DT_INTERFACE;
	hub_altsetting.bNumEndpoints = 1;
	hub_altsetting.bInterfaceClass = USB_CLASS_HUB;
	hub_altsetting.endpoint = &hub_endpoint;
	hub_endpoint.bLength = USB_DT_ENDPOINT_SIZE;
	hub_endpoint.bDescriptorType = USB_DT_ENDPOINT;
	hub_endpoint.bEndpointAddress = 0x81;
	hub_endpoint.bmAttributes = USB_ENDPOINT_TYPE_INTERRUPT;
	hub_endpoint.wMaxPacketSize = 4;
	bus.devices = &root_hub;
	/* the transmitters are listed in the order of the devices file */
	for (line = 0; line < MAX_XMTR; line++) {
		struct xmtr *x;
		struct usb_device *d;
		for (i = 0; i < MAX_XMTR && !(xmtrs[i].present && xmtrs[i].line == line); i++)
			;
		if (i == MAX_XMTR)
			continue;
		x = &xmtrs[i];
		d = &x->dev;
		memset(d, 0, sizeof *d);
		snprintf(d->filename, sizeof d->filename, "%03d", i + 2);
		d->bus = &bus;
		d->devnum = i + 2;
		d->descriptor.bLength = USB_DT_DEVICE_SIZE;
		d->descriptor.bDescriptorType = USB_DT_DEVICE;
		d->descriptor.bcdUSB = 0x0200;
		d->descriptor.bMaxPacketSize0 = 64;
		d->descriptor.idVendor = VENDOR;
		d->descriptor.idProduct = 0x00FF + x->type;
		d->descriptor.iManufacturer = 1;
		d->descriptor.iProduct = 2;
		d->descriptor.iSerialNumber = 3;
		d->descriptor.bNumConfigurations = 1;
		x->config.bLength = USB_DT_CONFIG_SIZE;
		x->config.bDescriptorType = USB_DT_CONFIG;
		x->config.bNumInterfaces = 1;
		x->config.bConfigurationValue = 1;
		x->config.MaxPower = 50;
		x->config.interface = &x->interface;
		x->interface.num_altsetting = 1;
		x->interface.altsetting = &x->altsetting;
		x->altsetting.bLength = USB_DT_INTERFACE_SIZE;
		x->altsetting.bDescriptorType = USB_DT_INTERFACE;
		x->altsetting.bNumEndpoints = 2;
		x->altsetting.bInterfaceClass = 0xFF;
		x->altsetting.endpoint = x->endpoints;
		x->endpoints[0].bLength = x->endpoints[1].bLength = USB_DT_ENDPOINT_SIZE;
		x->endpoints[0].bDescriptorType = x->endpoints[1].bDescriptorType = USB_DT_ENDPOINT;
		x->endpoints[0].bEndpointAddress = 0x01;
		x->endpoints[1].bEndpointAddress = 0x81;
		x->endpoints[0].bmAttributes = x->endpoints[1].bmAttributes = USB_ENDPOINT_TYPE_BULK;
		x->endpoints[0].wMaxPacketSize = x->endpoints[1].wMaxPacketSize = 64;
		d->config = &x->config;
		d->prev = prev;
		prev->next = d;
		prev = d;
	}
	bus.root_dev = &root_hub;
	return 0;
}

struct usb_bus *usb_get_busses(void)
{
	return busses;
}

usb_dev_handle *usb_open(struct usb_device *dev)
{
	int i;
	usb_dev_handle *h;
	for (i = 0; i < MAX_XMTR && &xmtrs[i].dev != dev; i++)
		;
	if (i == MAX_XMTR || handle_count == MAX_HANDLES) {
		last_error = "no such device";
		return NULL;
	}
	/* handles are never freed, so that no handle value is returned twice */
	h = calloc(1, sizeof *h);
	h->x = &xmtrs[i];
	h->generation = xmtrs[i].generation;
	handles[handle_count++] = h;
	return h;
}

int usb_close(usb_dev_handle *dev)
{
	return valid(dev) ? 0 : -19;
}

int usb_set_configuration(usb_dev_handle *dev, int configuration)
{
	return valid(dev) && configuration == 1 ? 0 : -19;
}

int usb_claim_interface(usb_dev_handle *dev, int interface)
{
	if (valid(dev) && dev->x->busy) {
		last_error = "device or resource busy";
		return -16;
	}
	return valid(dev) && interface == 0 ? 0 : -19;
}

int usb_release_interface(usb_dev_handle *dev, int interface)
{
	return valid(dev) ? 0 : -19;
}

int usb_get_string_simple(usb_dev_handle *dev, int index, char *buf, size_t buflen)
{
	char text[64];
	struct xmtr *x;
	if (!valid(dev)) {
		last_error = "device is gone";
		return -19;
	}
	x = dev->x;
	if (index == 1)
		snprintf(text, sizeof text, "OMEGA Engineering, INC.");
	else if (index == 2)
		snprintf(text, sizeof text, "%s %s", product_names[x->type], x->mac);
	else
		snprintf(text, sizeof text, "%s", x->mac);
	snprintf(buf, buflen, "%s", text);
	return strlen(buf);
}

int usb_bulk_write(usb_dev_handle *dev, int ep, const char *bytes, int size, int timeout)
{
	if (!valid(dev) || ep != 0x01) {
		last_error = "device is gone";
		return -19;
	}
	request(dev->x, (const unsigned char *) bytes);
	return size;
}

int usb_bulk_read(usb_dev_handle *dev, int ep, char *bytes, int size, int timeout)
{
	struct xmtr *x;
	if (!valid(dev) || (ep & 0xFF) != 0x81) {
		last_error = "device is gone";
		return -19;
	}
	x = dev->x;
	if (!x->reply_ready) {
		last_error = "timeout";
		return -110;
	}
	memcpy(bytes, x->reply, size < 64 ? size : 64);
	x->reply_ready = 0;
	if (x->pending_restart) {
		/* the transmitter restarts: its handles fail and it enumerates again */
		x->bootloader = x->pending_restart == 1;
		x->pending_restart = 0;
		x->generation++;
	}
	return size < 64 ? size : 64;
}

int usb_clear_halt(usb_dev_handle *dev, unsigned int ep)
{
	return valid(dev) ? 0 : -19;
}

char *usb_strerror(void)
{
	return (char *) last_error;
}
