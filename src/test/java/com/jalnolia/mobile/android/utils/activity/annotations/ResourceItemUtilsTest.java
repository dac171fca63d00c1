package com.jalnolia.mobile.android.utils.activity.annotations;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class ResourceItemUtilsTest {

	public static class Ids {
		public static final int title = 5;
	}

	public static class BoundActivity extends Activity {

		@ResourceItem
		TextView missing;

		@ResourceItem
		TextView title;

		@ResourceItem( resourceId = 7 )
		Button ok;

		TextView titleView;
		Button okView;

		@Override
		protected void onCreate( Bundle savedInstanceState ) {
			super.onCreate( savedInstanceState );
			LinearLayout root = new LinearLayout( this );
			titleView = new TextView( this );
			titleView.setId( Ids.title );
			okView = new Button( this );
			okView.setId( 7 );
			root.addView( titleView );
			root.addView( okView );
			setContentView( root );
			ResourceItemUtils.init( this, Ids.class );
		}
	}

	@Test
	public void bindsFieldsByNameAndByExplicitIdAndSkipsUnknownNames() {
		BoundActivity activity = Robolectric.buildActivity( BoundActivity.class ).setup().get();
		assertSame( activity.titleView, activity.title );
		assertSame( activity.okView, activity.ok );
		assertNull( activity.missing );
	}

}
