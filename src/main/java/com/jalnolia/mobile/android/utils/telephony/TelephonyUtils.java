/*
 * Keeps the latest incoming call and the latest received SMS batch as text in two static fields.
 * One broadcast receiver fills them; startMonitor registers it for phone-state and SMS intents and
 * stopMonitor unregisters it. The synchronized getters and setters guard both fields with the
 * class lock. Values only appear after startMonitor has run, and stopMonitor needs an earlier
 * registration on the same context.
 */
package com.jalnolia.mobile.android.utils.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

import com.jalnolia.mobile.android.utils.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TelephonyUtils {
	
	public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
	
	private static String call = null;
	
	private static String sms = null;
	
	public synchronized static String getCall() {
		return call;
	}
	
	public synchronized static String getSms() {
		return sms;
	}
	
	public synchronized static void setCall( String call ) {
		TelephonyUtils.call = call;
	}
	
	public synchronized static void setSms( String sms ) {
		TelephonyUtils.sms = sms;
	}
	
	private static BroadcastReceiver monitor = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.log( TelephonyUtils.class.getName(), "onReceive: " + intent.getAction() );
			if ( TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals( intent.getAction() ) ) {
				Bundle bundle 	= intent.getExtras();
				String phoneNr 	= bundle.getString( "incoming_number" );
				String state 	= bundle.getString( "state" );
				// A ringing state stores the number followed by a local timestamp in brackets. Any
				// other state clears the value, so it only holds a call that is ringing right now.
				if ( TelephonyManager.EXTRA_STATE_RINGING.equals( state ) ) {
					setCall( phoneNr + " (" + SimpleDateFormat.getInstance().format( Calendar.getInstance().getTime() ) + ")" );
				} else {
					setCall( null );
				}
			} else if ( SMS_RECEIVED_ACTION.equals( intent.getAction() ) ) {
				Bundle bundle = intent.getExtras();
				if ( bundle != null ) {
					Object[] pdus = (Object[]) bundle.get("pdus");
					SmsMessage[] msgs = new SmsMessage[pdus.length];
					// Each message part adds its sender, a bracketed timestamp, a newline, the
					// body and a blank line. All parts build one string that replaces the earlier
					// SMS value.
					String smsReceived = "";
					for ( int i = 0; i < msgs.length; i++ ) {
						msgs[i] = SmsMessage.createFromPdu( (byte[]) pdus[i] );
						smsReceived += msgs[i].getOriginatingAddress();
						smsReceived += " (" + SimpleDateFormat.getInstance().format( Calendar.getInstance().getTime() ) + ")\n";
						smsReceived += msgs[i].getMessageBody().toString();
						smsReceived += "\n\n";
					}
					setSms( smsReceived );
					Logger.log( "TelephonyUtils", "SMS RECEIVED: " + msgs.length + " message(s)" );
				} else {
					setSms( null );
				}
			}
		}
		
	};
	
	public static void startMonitor( Context context ) {
		// The same receiver is registered twice with separate filters so that it gets both kinds
		// of intent; the single unregisterReceiver call in stopMonitor removes both registrations.
		context.registerReceiver( monitor, new IntentFilter( TelephonyManager.ACTION_PHONE_STATE_CHANGED ) );
		context.registerReceiver( monitor, new IntentFilter( SMS_RECEIVED_ACTION ) );
		Logger.log( TelephonyUtils.class.getName(), "receiver registered" );
	}
	
	public static void stopMonitor( Context context ) {
		context.unregisterReceiver( monitor );
		Logger.log( TelephonyUtils.class.getName(), "receiver unregistered" );
	}

}
