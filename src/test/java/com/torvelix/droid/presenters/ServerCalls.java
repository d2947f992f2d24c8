/*
 * Acts as a java.util.logging handler on the ZB logger. It pairs each response line, which starts
 * with "<-- ", with the next line the same thread logs that is not a request line, and takes that
 * line as the response body. Bodies collect per path in arrival order, and answer gives the latest
 * one. record attaches a new handler, and close detaches it.
 */
package com.torvelix.droid.presenters;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The calls that reached the backend stand-in, read from the app's own request log ("ZB", set up
 * by AppContext): per path, the bodies that the stand-in answered.
 */
public final class ServerCalls extends Handler {

    /**
     * Maps each thread id to the path whose body that thread will log next. The entry is removed
     * once that body has been read.
     */
    private final Map<Long, String> answering = new ConcurrentHashMap<>();
    /**
     * Maps each path to its bodies. The lists are copy-on-write, so a test can read them while
     * logging threads add to them.
     */
    private final Map<String, List<String>> answers = new ConcurrentHashMap<>();

    public static ServerCalls record() {
        ServerCalls calls = new ServerCalls();
        Logger.getLogger("ZB").addHandler(calls);
        return calls;
    }

    /** The bodies the stand-in answered to path (as "api/..."), in turn. */
    public List<String> answers(String path) {
        // computeIfAbsent creates and keeps an empty list for a path not seen yet, so callers
        // never get null.
        return answers.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>());
    }

    /** The last body the stand-in answered to path, "" while it answered none. */
    public String answer(String path) {
        List<String> bodies = answers(path);
        return bodies.isEmpty() ? "" : bodies.get(bodies.size() - 1);
    }

    @Override
    public void publish(LogRecord record) {
        String line = record.getMessage();
        if (line.startsWith("<-- ")) {
            // "<-- 200 http://127.0.0.1:port/api/..."; its body is the thread's next line
            answering.put(record.getLongThreadID(), line.replaceFirst("^.*?//[^/]+/+", "").split("\\?")[0]);
        } else if (!line.startsWith("--> ")) {
            // A line on a thread with no pending response is ignored. A pending path is taken only
            // once, so later lines from that thread are not counted as bodies.
            String path = answering.remove(record.getLongThreadID());
            if (path != null) {
                answers(path).add(line);
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        Logger.getLogger("ZB").removeHandler(this);
    }
}
