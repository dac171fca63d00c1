/*
 * Fills the activity fields marked with ResourceItem through reflection, setting each one to the
 * view that findViewById returns for its id. It only finds views once the activity's layout has
 * been set.
 */
package com.jalnolia.mobile.android.utils.activity.annotations;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Field;

public class ResourceItemUtils {
	
	public static void init( Activity activity, Class resourceClass ) {
		if ( activity != null ) {
			// Only fields declared on the activity's own class are scanned; inherited fields are
			// not.
			for( Field field : activity.getClass().getDeclaredFields() ) {
				if ( field.isAnnotationPresent( ResourceItem.class ) ) {
					try {
						int id = field.getAnnotation( ResourceItem.class ).resourceId();
						if ( id == -1 ) {
							// With the default -1, the id is read from a static int field of
							// resourceClass that has the same name, e.g. field title reads
							// resourceClass.title.
							id = resourceClass.getField( field.getName() ).getInt( null );
						}
						field.setAccessible( true );
						field.set( activity, activity.findViewById( id ) );
					} catch (Exception e) {
						Log.e( activity.getClass().getName(), "ERROR SETTING RESOURCE for field " + field.getName(), e );
					}
				}
			}
		}
	}

}
