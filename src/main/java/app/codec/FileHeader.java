package app.codec;

import java.io.IOException;

/**
 * 文件头
 */
public class FileHeader {

    //小端序
    public final boolean littleEndian;
    public final boolean compressed;

    public final byte format;
    public final byte[] checksum;

    public final short width;
    public final short height;

    public final int frameCount;

    public final long offset;
    public final long size;
    public final long timestamp;

    public final int rowCount;

    public final short depth;
    public final short tileSize;
    public final short stride;
    public final short padX;
    public final short padY;
    public final short padZ;

    public FileHeader(RandomFile inputStream) throws IOException {
        //检查文件头标志
        if (!isValidHeader(inputStream)) {
            int firstKey = (0x6e5b2bd8 | 0x7682e0df) & (~1851468760 | ~1988288735) ^ 0xe7264ca0;
            int secondKey = 0x77f5c1f7 ^ 0x880a47ab;
            int first = KeySource.value();
            int second = KeySource.value();
            throw new IOException(ClassNameDecoder2.decodeString("",
                    (short) ((first | firstKey) & (~first | ~firstKey)),
                    (short) ((second | secondKey) & (~second | ~secondKey))));
        }

        int trueFlag = ~1473540927 & 0x57d4733d | ~1473540925 & 0x57d4733f;

        //是否小端序
        littleEndian = inputStream.readByte() == trueFlag;

        inputStream.setLittleEndian(littleEndian);

        //是否压缩
        compressed = inputStream.readByte() == trueFlag;

        inputStream.setCompressed(compressed);

        //校验
        if (inputStream.readByte() != 1) {
            int seed = SeedProviderQ.nextInt();
            int key = ~276708068 & seed | ~seed & 0x107e3ae4;
            int mix = SeedProviderQ.nextInt();
            throw new IOException(ClassLookup.decodeWithKey("", (short) (~key & mix | ~mix & key)));
        }

        format = inputStream.readByte();

        checksum = inputStream.readBytes(~1424133034 & 0x54e28ba2 | ~1424133026 & 0x54e28baa);

        width = inputStream.readShort();

        height = inputStream.readShort();

        frameCount = inputStream.readInt();

        offset = inputStream.readLong();

        size = inputStream.readLong();

        timestamp = inputStream.readLong();

        rowCount = inputStream.readInt();

        depth = inputStream.readShort();

        tileSize = inputStream.readShort();

        stride = inputStream.readShort();

        padX = inputStream.readShort();

        padY = inputStream.readShort();

        padZ = inputStream.readShort();
    }

    public static boolean isValidHeader(RandomFile inputStream) throws IOException {

        int length = HeaderKey.value() ^ (0x1a790054 | 0xb4801a87) & (~444137556 | ~-1266673017);
        byte[] header = new byte[length];

        int read = inputStream.read(header);
        boolean valid = false;
        if (read == length) {
            // 逐个比对文件头的标志字节
            if (header[0] == ((~1928422521 & 0x2d4bb985 | ~759937413 & 0x72f16479) ^ 0x5fbadd83)) {
                byte secondByte = header[1];
                int seed = SeedProviderQ.nextInt();
                int secondMask = 0x36bce351 ^ 0x26c2c0e6;
                if (secondByte == ((seed | secondMask) & (~seed | ~secondMask))) {
                    byte indexedByte = header[KeySource.value() ^ (0x5ee77cb0 | 0x3eb7f1cb) & (~1592229040 | ~1052242379)];
                    int random = SeedRandom.seedInt();
                    if (indexedByte == ((random | 0x4c5b5a9a) & (~random | ~1281055386))) {
                        byte otherByte = header[KeyState.value() ^ 0x98ac6e92];
                        int otherMask = (0x3fa2b73a | 0x58577fee) & (~1067628346 | ~1482129390);
                        if (otherByte == ((otherMask | 0x67f5c892) & (~otherMask | ~1744160914))) {
                            valid = true;
                        }
                    }
                }
            }
            return valid;
        }

        return false;
    }

}
