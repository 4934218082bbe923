/*
 * Stand-in for the app's backend server, which can't be had here; it is not part of the app.
 * A small HTTP server on this machine that answers each GET with the JSON document stored for
 * the request's path: apps/product/category is answered with
 * stubs/backend/documents/apps/product/category.json, whatever the query. A path with no document
 * gets 404, and so does any other method.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendStandIn {
    private static final Path DOCUMENTS = Paths.get("stubs", "backend", "documents").toAbsolutePath();
    private final MockWebServer server = new MockWebServer();
    /** The paths answered with a document, in order. */
    public final List<String> answered = new CopyOnWriteArrayList<>();

    public BackendStandIn() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath().substring(1);
                Path document = DOCUMENTS.resolve(path + ".json").normalize();
                if (!"GET".equals(request.getMethod()) || !document.startsWith(DOCUMENTS) || !Files.isRegularFile(document)) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    MockResponse answer = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(new String(Files.readAllBytes(document), StandardCharsets.UTF_8));
                    answered.add(path);
                    return answer;
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
    }

    /** The base URL the app's requests go to, ending in "/". */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
