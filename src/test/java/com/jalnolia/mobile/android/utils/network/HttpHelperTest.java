package com.jalnolia.mobile.android.utils.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpHelperTest {

	private HttpServer server;
	private String base;

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
		server.createContext( "/", exchange -> {
			String body = new String( exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8 );
			byte[] reply = ( exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ exchange.getRequestHeaders().getFirst( "Content-Type" ) + " "
					+ exchange.getRequestHeaders().getFirst( "Accept" ) + " "
					+ exchange.getRequestHeaders().getFirst( "Content-Encoding" ) + "\n" + body ).getBytes( StandardCharsets.UTF_8 );
			exchange.sendResponseHeaders( 200, reply.length );
			exchange.getResponseBody().write( reply );
			exchange.close();
		} );
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop( 0 );
	}

	@Test
	public void getAndJsonPostReturnTheServersReply() throws Exception {
		assertEquals( "GET /channels?id=3 null null null\n", HttpHelper.executeGet( base + "/channels?id=3" ) );
		assertEquals( "POST /stop application/json application/json null\n{\"team\":\"Ελλάδα\"}\n",
				HttpHelper.doPost( base + "/stop", "{\"team\":\"Ελλάδα\"}" ) );
	}

}
