package com.jalnolia.mobile.android.utils.telephony;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith( RobolectricTestRunner.class )
public class TelephonyUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		TelephonyUtils.setCall( null );
		TelephonyUtils.setSms( null );
	}

	private void send( Intent intent ) {
		context.sendBroadcast( intent );
		shadowOf( Looper.getMainLooper() ).idle();
	}

	private static Intent phoneState( String state ) {
		return new Intent( TelephonyManager.ACTION_PHONE_STATE_CHANGED )
				.putExtra( "state", state ).putExtra( "incoming_number", "5551234" );
	}

	/** An SMS-DELIVER PDU without SMSC, from a national number, with a UCS-2 body. */
	private static byte[] deliverPdu( String sender, String body ) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write( 0x00 );
		pdu.write( 0x04 );
		pdu.write( sender.length() );
		pdu.write( 0x81 );
		String digits = sender.length() % 2 == 0 ? sender : sender + "F";
		for ( int i = 0; i < digits.length(); i += 2 ) {
			pdu.write( Integer.parseInt( "" + digits.charAt( i + 1 ) + digits.charAt( i ), 16 ) );
		}
		pdu.write( 0x00 );
		pdu.write( 0x08 );
		pdu.writeBytes( new byte[] { 0x62, 0x21, 0x61, 0x21, 0x43, 0x00, 0x00 } );
		byte[] text = body.getBytes( StandardCharsets.UTF_16BE );
		pdu.write( text.length );
		pdu.writeBytes( text );
		return pdu.toByteArray();
	}

	@Test
	public void monitorKeepsRingingCallAndReceivedSmsUntilStopped() {
		TelephonyUtils.startMonitor( context );

		send( phoneState( TelephonyManager.EXTRA_STATE_RINGING ) );
		assertTrue( TelephonyUtils.getCall(), TelephonyUtils.getCall().matches( "5551234 \\(.+\\)" ) );
		send( phoneState( TelephonyManager.EXTRA_STATE_IDLE ) );
		assertNull( TelephonyUtils.getCall() );

		Intent sms = new Intent( TelephonyUtils.SMS_RECEIVED_ACTION )
				.putExtra( "pdus", new Object[] { deliverPdu( "5551234", "Hello" ), deliverPdu( "123456", "again" ) } );
		send( sms );
		String received = TelephonyUtils.getSms();
		assertTrue( received, received.matches( "5551234 \\(.+\\)\nHello\n\n123456 \\(.+\\)\nagain\n\n" ) );
		assertTrue( ShadowLog.getLogs().stream().noneMatch( item -> item.msg.contains( "Hello" ) || item.msg.contains( "5551234" ) ) );
		send( new Intent( TelephonyUtils.SMS_RECEIVED_ACTION ) );
		assertNull( TelephonyUtils.getSms() );

		TelephonyUtils.stopMonitor( context );
		send( phoneState( TelephonyManager.EXTRA_STATE_RINGING ) );
		send( sms );
		assertNull( TelephonyUtils.getCall() );
		assertNull( TelephonyUtils.getSms() );
	}

}
