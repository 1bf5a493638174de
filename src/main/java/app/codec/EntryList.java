package app.codec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EntryList {
    public final List<IndexEntry> entries = new ArrayList<>();
    public EntryList(byte[] stream, int entryCount, boolean littleEndian, boolean compressed) throws IOException {
        ByteReader reader = new ByteReader(stream, littleEndian, compressed);
        for (int i = 0; i < entryCount; ++i) {
            IndexEntry entry = new IndexEntry(reader);
            entries.add(entry);
        }
    }
}
