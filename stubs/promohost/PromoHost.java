/*
 * Stand-in for the promo web host that the app asks at start (www.promo-host.example), which
 * can't be had here. It serves the files of a folder by the request's path, for GET only (any
 * other method answers 405); a path ending in / serves its index.html, and a missing file
 * answers 404. The app reaches it through the JVM's proxy setting
 * (http.proxyHost=127.0.0.1, http.proxyPort=<its port>).
 *
 * On its own: java stubs/promohost/PromoHost.java [port] [folder], by default 8080 and stubs/promohost.
 */
package promohost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class PromoHost {

	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			exchange.getRequestBody().readAllBytes();
			String path = exchange.getRequestURI().getPath();
			if (path.endsWith("/"))
				path += "index.html";
			File file = new File(folder, path);
			boolean get = exchange.getRequestMethod().equals("GET");
			boolean found = get && file.isFile();
			byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
			exchange.sendResponseHeaders(found ? 200 : get ? 404 : 405, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File folder = new File(args.length > 1 ? args[1] : "stubs/promohost");
		start(port, folder);
		System.out.println("promo host on 127.0.0.1:" + port + " serving " + folder);
	}
}
