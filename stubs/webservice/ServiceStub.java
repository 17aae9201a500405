/*
 * Stand-in for the app's web service (the hosts api.example, agents.example, service.example and
 * server.example), which can't be had here. It answers by path, whatever the host, only what the
 * app calls, and keeps its data in memory while it runs. The companies come from
 * stubs/companies.tsv. The app reaches it through the JVM settings http.proxyHost and
 * http.proxyPort.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceStub {

	static class Company {
		String code, english, website, coverMap;
		/** Its Arabic names: the spellings the app's lists use. */
		List<String> arabic;
		int[] votes = new int[5];
	}

	final List<Company> companies = new ArrayList<>();
	/** Agents by email: name and password. */
	public final Map<String, String[]> agents = new LinkedHashMap<>();
	final Map<String, List<Company>> agentLists = new HashMap<>();
	/** What was posted to each page, by path and query. */
	final Map<String, List<String>> posts = new HashMap<>();
	/** Uploaded images by the uploader's email. */
	public final Map<String, byte[]> images = new HashMap<>();
	private final HttpServer server;

	public ServiceStub(int port, String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (line.startsWith("#") || line.isEmpty()) {
				continue;
			}
			String[] f = line.split("\t");
			Company c = new Company();
			c.code = f[0];
			c.english = f[1];
			c.arabic = Arrays.asList(f[2].split("\\|"));
			c.website = f[3];
			c.coverMap = f[4];
			companies.add(c);
		}
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public static void main(String[] args) throws IOException {
		ServiceStub stub = new ServiceStub(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/companies.tsv");
		System.out.println("Service stand-in on port " + stub.port());
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> p = form(ex.getRequestURI().getRawQuery());
		boolean post = ex.getRequestMethod().equals("POST");
		if (post) {
			p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		}
		String path = ex.getRequestURI().getPath();
		String reply;
		int status = 200;
		switch (path) {
			case "/SimTraveller/Company_Information_English.php":
			case "/SimTraveller/Company_Information.php": {
				boolean english = path.contains("English");
				StringBuilder json = new StringBuilder("[");
				for (Company c : companies) {
					if (c.code.equals(p.get("concode")) && (english ? Arrays.asList(c.english) : c.arabic).contains(p.get("ccname"))) {
						json.append("{\"C_Website\":").append(quote(c.website))
								.append(",\"C_Services\":").append(quote(c.website + "plans"))
								.append(",\"C_Branches\":").append(quote(c.website + "stores"))
								.append(",\"cover_map\":").append(quote(c.coverMap));
						for (int i = 0; i < 5; i++) {
							json.append(",\"v_").append(i + 1).append("\":").append(c.votes[i]);
						}
						json.append("}");
					}
				}
				reply = json.append("]").toString();
				break;
			}
			case "/SimTraveller/updateRating.php":
			case "/app/updateRating.php": {
				Company c = find(p.get("concode"), p.get("ccname"));
				double vote;
				try {
					vote = Double.parseDouble(p.get("cvote"));
				} catch (RuntimeException e) {
					vote = 0;
				}
				if (c == null || vote != Math.rint(vote) || vote < 1 || vote > 5) {
					status = 400;
					reply = "0";
				} else {
					c.votes[(int) vote - 1]++;
					reply = "1";
				}
				break;
			}
			case "/SimTraveller/Add_New_Agent.php": {
				String email = p.get("agent_email");
				if (email == null || agents.containsKey(email)) {
					reply = "0";
				} else {
					agents.put(email, new String[] {p.get("agent_name"), p.get("agent_pass")});
					agentLists.put(email, new ArrayList<>());
					reply = "1";
				}
				break;
			}
			case "/SimTraveller/Add_New_company_mylist.php": {
				List<Company> list = agentLists.get(p.get("agent_email"));
				Company c = find(p.get("concode"), p.get("company"));
				if (list == null || c == null) {
					reply = "{\"success\":0,\"message\":\"Unknown agent or company\"}";
				} else if (list.contains(c)) {
					reply = "{\"success\":0,\"message\":\"The company is in your list already\"}";
				} else {
					list.add(c);
					reply = "{\"success\":1,\"message\":\"Company added\"}";
				}
				break;
			}
			case "/workspace/BMWdatabase/add_vehicle.php": {
				try {
					images.put(p.getOrDefault("userEmail", ""), Base64.getMimeDecoder().decode(p.get("ImagePath")));
					reply = "1";
				} catch (RuntimeException e) {
					status = 400;
					reply = "0";
				}
				break;
			}
			case "/app/my_Companies_List.php": {
				StringBuilder items = new StringBuilder();
				for (Company c : agentLists.getOrDefault(p.get("userEmail"), new ArrayList<>())) {
					items.append("<li>").append(html(c.english + " (" + c.code + ")")).append("</li>");
				}
				reply = page("My companies", items, false);
				break;
			}
			case "/SimTraveller/Agents_List.php": {
				Company c = find(p.get("concode"), p.get("ccname"));
				StringBuilder items = new StringBuilder();
				for (Map.Entry<String, List<Company>> e : agentLists.entrySet()) {
					if (c != null && e.getValue().contains(c)) {
						items.append("<li>").append(html(agents.get(e.getKey())[0] + " <" + e.getKey() + ">")).append("</li>");
					}
				}
				reply = page("Agents", items, false);
				break;
			}
			case "/SimTraveller/Comments.php":
			case "/SimTraveller/Public_Questions.php":
			case "/app/My_Questions.php":
			case "/SimTraveller/Suggestions.php": {
				List<String> posted = posts.computeIfAbsent(path + "?" + ex.getRequestURI().getRawQuery(), k -> new ArrayList<>());
				if (post && p.get("text") != null && !p.get("text").isEmpty()) {
					posted.add(p.get("text"));
				}
				StringBuilder items = new StringBuilder();
				for (String s : posted) {
					items.append("<li>").append(html(s)).append("</li>");
				}
				reply = page(path.substring(path.lastIndexOf('/') + 1, path.length() - 4), items, true);
				break;
			}
			default:
				status = 404;
				reply = "Not found";
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", (reply.startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The company of that code under its English or one of its Arabic names, or null. */
	private Company find(String code, String name) {
		for (Company c : companies) {
			if (c.code.equals(code) && (c.english.equals(name) || c.arabic.contains(name))) {
				return c;
			}
		}
		return null;
	}

	private static Map<String, String> form(String encoded) {
		Map<String, String> values = new HashMap<>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				values.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	private static String page(String title, StringBuilder items, boolean withForm) {
		return "<html><body><h1>" + html(title) + "</h1><ul>" + items + "</ul>"
				+ (withForm ? "<form method=\"post\"><textarea name=\"text\"></textarea><input type=\"submit\"></form>" : "")
				+ "</body></html>";
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
