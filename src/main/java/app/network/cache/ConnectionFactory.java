package app.network.cache;

import java.io.IOException;

public interface ConnectionFactory {

    ResponseReader openConnection2(String url) throws IOException;
}
