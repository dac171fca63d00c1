package com.jalnolia.mobile.android.utils.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class LoggerTest {

	private static final String TIME = "\\d{1,2} \\w{3} \\d{4} \\d\\d:\\d\\d:\\d\\d GMT\t";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		Logger.getInstance().setLogFile( null );
	}

	@Test
	public void appendsTimestampedLinesAndStackTracesToTheLogFile() throws Exception {
		File file = new File( folder.getRoot(), "logs/app.log" );
		Logger logger = Logger.getInstance();
		logger.setLogFile( file );
		logger.d( "tag", "started" );
		logger.e( "tag", "failed", new IllegalStateException( "boom" ) );
		logger.e( "tag", new RuntimeException( "bare" ) );

		List<String> lines = Files.readAllLines( file.toPath() );
		assertTrue( lines.get( 0 ), lines.get( 0 ).matches( TIME + "DEBUG: started" ) );
		assertTrue( lines.get( 1 ), lines.get( 1 ).matches( TIME + "ERROR: failed" ) );
		assertEquals( "java.lang.IllegalStateException: boom", lines.get( 2 ) );
		assertTrue( lines.get( 3 ).contains( "LoggerTest.appendsTimestampedLines" ) );
		int bare = lines.indexOf( "java.lang.RuntimeException: bare" );
		assertTrue( lines.get( bare - 1 ), lines.get( bare - 1 ).matches( TIME + "ERROR: ERROR" ) );

		logger.setLogFile( null );
		logger.d( "tag", "not written" );
		logger.e( "tag", new RuntimeException( "not written" ) );
		assertEquals( lines, Files.readAllLines( file.toPath() ) );
	}

}
