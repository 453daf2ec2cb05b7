package threadlocal;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {

    @Override
    public Random getImpl() {
        // Fetched on every call; the instance belongs to the calling thread and must not be
        // shared.
        return ThreadLocalRandom.current();
    }

}
