package me.leolin.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.Badger;
import me.leolin.shortcutbadger.ShortcutBadgeException;

import guard.BundleSeed;
import guard.CallSeed;
import guard.CheckMessageTable;
import guard.ClassNameDecoder;
import guard.ClassSeed;
import guard.CodePointReader;
import guard.ExtrasSeed;
import guard.GlyphCodec;
import guard.KeyTable;
import guard.LookupSeed;
import guard.MemberNameDecoder;
import guard.MethodSeed;
import guard.TypeNameDecoder;

public class HuaweiHomeBadger implements Badger {

    @Override
    public void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
        try {
            Bundle localBundle = new Bundle();
            String firstKey = ClassNameDecoder.decode("", (short) (BundleSeed.seed() ^ 0xffffa532),
                    (short) (BundleSeed.seed() ^ 0xfffffda3));

            // Look up a class and a no-argument method by decoded name and invoke it on the context
            Class<?> sourceClass = Class.forName(TypeNameDecoder.decode("", (short) (ClassSeed.seed() ^ 0xffffc4f1),
                    (short) (ClassSeed.seed() ^ 0xffffbbb3)));
            Method accessor = sourceClass.getMethod(MemberNameDecoder.decode("", (short) (MethodSeed.seed() ^ 0xffff9d24),
                    (short) (MethodSeed.seed() ^ 0xffffa48b)), new Class[0]);
            Object accessorResult;
            try {
                accessor.setAccessible(true);
                accessorResult = accessor.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            localBundle.putString(firstKey, (String) accessorResult);
            localBundle.putString(KeyTable.decode("", (short) (ExtrasSeed.seed() ^ 0xffffdc48)),
                    componentName.getClassName());
            localBundle.putInt(KeyTable.unmask("", (short) (ExtrasSeed.seed() ^ 0xffffa701)), badgeCount);

            // Decode the name of the class that provides the content resolver
            short classOffset = (short) (LookupSeed.seed() ^ 0xffffa083);
            short classStep = (short) (LookupSeed.seed() ^ 0xffff9a18);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short key = KeyTable.keys[classLength % KeyTable.keys.length];
                int mask = classLength * classStep + classOffset;
                classCodes[classLength] = codec.encode(decoded - (key ^ mask));
                classLength++;
            }
            Class<?> resolverSourceClass = Class.forName(new String(classCodes, 0, classLength));
            Method resolverAccessor = resolverSourceClass.getMethod(
                    CheckMessageTable.decode("", (short) (CallSeed.seed() ^ 0x2b49)), new Class[0]);
            Object resolverResult;
            try {
                resolverAccessor.setAccessible(true);
                resolverResult = resolverAccessor.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ContentResolver resolver = (ContentResolver) resolverResult;

            // Decode the provider uri
            short uriOffset = (short) (BundleSeed.seed() ^ 0xffff972c);
            short uriStep = (short) (BundleSeed.seed() ^ 0xffff9dac);
            int[] uriCodes = new int["".length()];
            CodePointReader uriReader = new CodePointReader("");
            int uriLength = 0;
            while (uriReader.hasNext()) {
                int codePoint = uriReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int mask = (uriLength * uriStep) ^ uriOffset;
                uriCodes[uriLength] = codec.encode(mask + decoded);
                uriLength++;
            }
            Uri uri = Uri.parse(new String(uriCodes, 0, uriLength));

            // Decode the provider method name
            short methodMask = (short) (CallSeed.seed() ^ 0x5d29);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                methodCodes[methodLength] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.keys[methodLength % KeyTable.keys.length] ^ (methodMask + methodLength)));
                methodLength++;
            }
            resolver.call(uri, new String(methodCodes, 0, methodLength), null, localBundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<String> getSupportLaunchers() {
        return Arrays.asList(new String[]{""});
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
