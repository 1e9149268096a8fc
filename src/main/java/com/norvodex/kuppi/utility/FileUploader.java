/*
 * Builds a multipart/form-data body in memory and sends it in one request. The constructor opens
 * the connection and sets the boundary header. addHeaderField must come before finish, because
 * request properties cannot change once the output stream is opened. addFormField and addFilePart
 * append parts to the buffer in call order. finish writes the closing delimiter, streams the
 * buffer, reads the reply as text lines in the given charset and disconnects, so each instance
 * sends exactly once.
 */
package com.norvodex.kuppi.utility;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a multipart/form-data POST: add headers, form fields and file parts, then finish() sends
 * it and returns the reply's lines. Blocking, so it must run off the main thread.
 */
public class FileUploader {

    private static final String LINE_FEED = "\r\n";

    /**
     * The boundary is unique only by the millisecond clock. It must not occur inside any part's
     * content, or the server would split the body there.
     */
    private final String boundary = "===" + System.currentTimeMillis() + "===";
    private final String charset;
    private final HttpURLConnection connection;
    /**
     * The whole body, files included, stays in heap until finish, so a large file costs its full
     * size in memory.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public FileUploader(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // The connection is created here, but nothing goes over the network until finish asks for
        // the output stream.
        connection = (HttpURLConnection) new URL(ApiURL.toServer(requestURL)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void addHeaderField(String name, String value) {
        connection.setRequestProperty(name, value);
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE_FEED
                + "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_FEED
                + "Content-Type: text/plain; charset=" + charset + LINE_FEED
                + LINE_FEED + value + LINE_FEED);
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        write("--" + boundary + LINE_FEED
                + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"" + LINE_FEED
                + "Content-Type: " + URLConnection.guessContentTypeFromName(fileName) + LINE_FEED
                + LINE_FEED);
        // File bytes are copied raw with no charset conversion; only the part headers pass through
        // write.
        InputStream in = new FileInputStream(uploadFile);
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            body.write(buffer, 0, read);
        }
        in.close();
        // Each part ends with CRLF before the next boundary line or the closing delimiter.
        write(LINE_FEED);
    }

    /**
     * Sends the request and returns the reply one line per entry.
     */
    public List<String> finish() throws IOException {
        // The closing delimiter is the boundary with two trailing dashes. Parts added after this
        // point would fall outside the message.
        write("--" + boundary + "--" + LINE_FEED);
        OutputStream out = connection.getOutputStream();
        body.writeTo(out);
        out.close();

        List<String> response = new ArrayList<>();
        // getInputStream throws IOException for an HTTP error status, so finish throws in that
        // case instead of returning the error body.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        String line;
        while ((line = reader.readLine()) != null) {
            response.add(line);
        }
        reader.close();
        connection.disconnect();
        return response;
    }

    private void write(String text) throws IOException {
        body.write(text.getBytes(charset));
    }
}
