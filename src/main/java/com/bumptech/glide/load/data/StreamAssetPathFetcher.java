package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import xh.CodePointMapper;
import xh.CodePointReader;
import xh.KeyTable;
import xh.MaskProvider;
import xh.OffsetProvider;
import xh.SaltProvider;
import xh.SeedProvider;

public class StreamAssetPathFetcher extends AssetPathFetcher<InputStream> {

  public StreamAssetPathFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream loadResource(AssetManager assetManager, String path) throws IOException {
    try {
      // The opening class, its argument types and the method name are all resolved at runtime.
      int seed = SeedProvider.get();
      Class<?> clazz = Class.forName(KeyTable.decode("", (short) ((seed | 0xffffb335) & (~seed | ~-19659))));
      Class[] argumentTypes = new Class[2];

      int saltSeed = SaltProvider.get();
      short base = (short) (~3113 & saltSeed | ~saltSeed & 0xc29);
      int saltSeed1 = SaltProvider.get();
      short step = (short) ((saltSeed1 | 0xf32) & (~saltSeed1 | ~3890));
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int offset = mapper.getOffset(codePoint);
        short key = KeyTable.keys[index % KeyTable.keys.length];
        int shift = index * step + base;
        codePoints[index] = mapper.fromOffset(offset - (~shift & key | ~key & shift));
        index++;
      }
      argumentTypes[0] = Class.forName(new String(codePoints, 0, index));

      short mask = (short) (MaskProvider.get() ^ 0x4369);
      int[] codePoints1 = new int["".length()];
      CodePointReader reader1 = new CodePointReader("");
      int index1 = 0;
      while (reader1.hasNext()) {
        int codePoint = reader1.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int offset = mapper.getOffset(codePoint);
        int shift = mask ^ index1;
        codePoints1[index1] = mapper.fromOffset((shift & offset) + (shift | offset));
        // Bitwise increment of index1.
        int carry = 1;
        while (carry != 0) {
          int partial = index1 ^ carry;
          carry = (index1 & carry) << 1;
          index1 = partial;
        }
      }
      argumentTypes[1] = Class.forName(new String(codePoints1, 0, index1));

      Object[] parameters = {assetManager, path};
      int offsetSeed = OffsetProvider.get();
      short base2 = (short) (~-1964 & offsetSeed | ~offsetSeed & ~0x7ab);
      short step2 = (short) (OffsetProvider.get() ^ 0xfffff2e4);
      int[] codePoints2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int index2 = 0;
      while (reader2.hasNext()) {
        int codePoint = reader2.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        int offset = mapper.getOffset(codePoint);
        int scaled = index2 * step2;
        int shift = (scaled | base2) & (~scaled | ~base2);
        codePoints2[index2] = mapper.fromOffset((shift & offset) + (shift | offset));
        index2 = (index2 & 1) + (index2 | 1);
      }
      Method mixed = clazz.getDeclaredMethod(new String(codePoints2, 0, index2), argumentTypes);
      Object result;
      try {
        mixed.setAccessible(true);
        result = mixed.invoke(null, parameters);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return (InputStream) result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
