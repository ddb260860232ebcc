package cn.i4.mobile.helper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import cn.i4.mobile.manager.TransferDataProgressManager;

/**
 * The stream of a file the PC downloads in a transfer session: each read reports the progress
 * (the state JSON with lastReadSize and currentSize updated) through TransferDataProgressManager.
 */
public class ProgressInputStream extends FilterInputStream {
    private final String m_path;
    private final JSONObject m_state;
    private long m_read;

    public ProgressInputStream(String path, InputStream in, String state) throws JSONException {
        super(in);
        m_path = path;
        m_state = new JSONObject(state);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) progress(1);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        if (n > 0) progress(n);
        return n;
    }

    private void progress(int n) {
        try {
            m_state.put("lastReadSize", n);
            m_read += n;
            m_state.put("currentSize", m_read);
        } catch (JSONException e) {
            return;
        }
        TransferDataProgressManager.getInstance().transferStateChanged(m_path, m_state.toString());
    }
}
