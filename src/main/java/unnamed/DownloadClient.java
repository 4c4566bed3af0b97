package unnamed;

/**
 * Contract for a download client: enqueue and query take an m52 request, while start and open take
 * an su listener.
 */
public interface DownloadClient {
    long enqueue(m52 req);
    l52 configure(boolean enabled);
    void start(su listener);
    void pause();
    void resume();
    void cancel();
    ji2 query(m52 req);
    b22 status();
    jg2 open(su listener, long ms);
}
