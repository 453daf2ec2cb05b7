package threadlocal;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends random.RandomBase {

    @Override
    public Random getRandom() {
        // Fetched on every call; the instance belongs to the calling thread and must not be
        // shared.
        ThreadLocalRandom current = ThreadLocalRandom.current();

        return current;
    }

}
