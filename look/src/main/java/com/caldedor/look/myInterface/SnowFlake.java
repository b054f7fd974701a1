/*
 * Produces increasing 64-bit ids from one process-wide clock and counter. Synchronizing on the
 * class keeps lastTimestamp and sequence consistent across threads.
 */
package com.caldedor.look.myInterface;

/**
 * 雪花算法：41位时间戳 + 10位机器号 + 12位序列号
 */
public class SnowFlake {
    private static final long EPOCH = 1672531200000L;
    private static final long WORKER_ID = 1L;
    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    public static synchronized long getID() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // If the clock steps back, the last timestamp is reused and only the sequence
            // advances, so ids keep rising.
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            // The mask keeps 12 bits, so after 4095 ids in one millisecond the sequence wraps to 0
            // and the loop waits for a later millisecond.
            sequence = (sequence + 1) & 0xFFF;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // With 5 ms past EPOCH and sequence 3: (5<<22)|(1<<12)|3 = 20975619.
        return ((timestamp - EPOCH) << 22) | (WORKER_ID << 12) | sequence;
    }
}
