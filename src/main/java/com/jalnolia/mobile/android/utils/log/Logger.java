/*
 * Lazily created singleton that writes debug and error messages to Android's log. Once setLogFile
 * has given it a file, it also appends each message to that file with a GMT timestamp. The static
 * deprecated log methods reach only Android's log, never the file.
 */
package com.jalnolia.mobile.android.utils.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

public class Logger {
	
	private static Logger instance;
	
	private File logFile;
	
	private Logger() {
		
	}
	
	public static Logger getInstance() {
		if ( instance == null ) {
			instance = new Logger();
		}
		return instance;
	}
	
	@Deprecated
	public static void log( String tag, Exception e ) {
		log( tag, "ERROR", e );
	}
	
	@Deprecated
	public static void log( String tag, String text ) {
		Log.d( tag, text );
	}
	
	@Deprecated
	public static void log( String tag, String text, Exception e ) {
		Log.e( tag, text, e );
	}
	
	private void logToFile( String text, Throwable t ) {
		if ( logFile != null ) {
			try {
				// Creates any missing parent directories and the file itself on the first write.
				if ( !logFile.exists() ) {
					logFile.getParentFile().mkdirs();
					logFile.createNewFile();
				}
				// Opens in append mode and closes after each message, so entries build up across
				// calls. An IOException is only reported to Android's log.
				PrintWriter out = new PrintWriter( new FileWriter( logFile, true ) );
				out.write( text + "\n" );
				if ( t != null ) {
					 t.printStackTrace( out );
				}
				out.flush();
				out.close();
			} catch (IOException io) {
				Log.e( getClass().getName(), "LOG TO FILE ERROR", io );
			}
		}
	}
	
	public void d( String tag, String text ) {
		Log.d( tag, text );
		// Each file line is the GMT time, a tab, then DEBUG: and the text; the tag goes only to
		// Android's log.
		logToFile( Calendar.getInstance().getTime().toGMTString() + "\t" + "DEBUG: " + text, null );
	}
	
	public void e( String tag, String text, Throwable t ) {
		Log.e( tag, text, t );
		logToFile( Calendar.getInstance().getTime().toGMTString() + "\t" + "ERROR: " + text, t );
	}
	
	public void e( String tag, Throwable t ) {
		e( tag, "ERROR", t );
	}

	public File getLogFile() {
		return logFile;
	}

	public void setLogFile(File logFile) {
		this.logFile = logFile;
	}

}
