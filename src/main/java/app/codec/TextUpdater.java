package app.codec;

import android.widget.EditText;

public class TextUpdater implements Runnable {

    public final HandlerPoster owner;

    public TextUpdater(HandlerPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EditText editText = CaseState.editText;
        int seed = SeedProviderQ.nextInt();
        int firstMask = ~1162176089 & 0x553b39c9 | ~1429944777 & 0x45456659;
        int firstKey = (seed | firstMask) & (~seed | ~firstMask);
        int random = SeedRandom.seedInt();
        int secondMask = ~460269740 & 0x57342a9a | ~1463036570 & 0x1b6f28ac;
        int source = RandomSource.nextInt();
        editText.setText(AppUtils.decodeString("", (short) ((source | firstKey) & (~source | ~firstKey)),
                (short) (RandomSource.nextInt() ^ (random | secondMask) & (~random | ~secondMask))));
    }
}
