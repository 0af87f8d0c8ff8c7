/*
 * Part of the backend stand-in (stubs/): the pictures that the data names, served as files of
 * stubs/data/images under /api/images/; 404 for a name that folder doesn't hold.
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

class ImageRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/images/{name}", req -> {
            File file = new File(new File(server.dataDir, "images"), req.path("name"));
            if (!file.isFile())
                throw new StubServer.HttpError(404, "image " + req.path("name") + " not found");
            try {
                return Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
