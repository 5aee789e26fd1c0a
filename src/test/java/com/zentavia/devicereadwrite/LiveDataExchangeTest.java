/*
 * Checks that start is idempotent and that stop ends the polling thread, counting live threads by
 * their name.
 */
package com.zentavia.devicereadwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zentavia.ProgramDriver;

public class LiveDataExchangeTest {

	private static long pollers() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("LiveDataExchange")).count();
	}

	@Test
	public void aSecondStartKeepsOnePollerAndStopEndsIt() throws Exception {
		LiveDataExchange exchange = new LiveDataExchange();
		exchange.start();
		// The second start must reuse the running poller.
		exchange.start();
		assertEquals(1, pollers());
		exchange.stop();
		ProgramDriver.waitFor("the end of the poller", () -> pollers() == 0 ? true : null);
		// A stop with no poller does nothing, and the following start must create a new thread.
		exchange.stop();
		exchange.start();
		assertEquals(1, pollers());
		exchange.stop();
	}
}
