package com.jalnolia.mobile.android.smartcric.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ChannelTest {

	@Test
	public void channelWithStreamsSurvivesSerialization() throws Exception {
		Stream stream = new Stream();
		stream.setStreamId( 4 );
		stream.setStreamName( "hd" );
		stream.setActive( true );
		Channel channel = new Channel();
		channel.setChannelId( 2 );
		channel.setChannelName( "sports" );
		channel.getStreamsList().add( stream );

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream( bytes ).writeObject( channel );
		Channel copy = (Channel) new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();

		assertEquals( "sports", copy.getChannelName() );
		assertEquals( Integer.valueOf( 2 ), copy.getChannelId() );
		Stream streamCopy = copy.getStreamsList().get( 0 );
		assertEquals( "hd", streamCopy.getStreamName() );
		assertEquals( Integer.valueOf( 4 ), streamCopy.getStreamId() );
		assertEquals( Boolean.TRUE, streamCopy.getActive() );
	}

}
