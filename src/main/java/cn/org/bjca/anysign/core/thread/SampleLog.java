package cn.org.bjca.anysign.core.thread;

import android.os.Debug;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * Keeps memory samples in insertion order for export as CSV.
 */
public final class SampleLog {
	private ArrayList<Sample> samples = new ArrayList<Sample>();

	/**
	 * Clears list.
	 */
	public final void clear() {
		samples.clear();
	}

	/**
	 * Adds new sample.
	 *
	 * @param total Total memory.
	 * @param used Used memory
	 * @param nativeUsed Native heap allocated.
	 * @param timestamp When sample was taken.
	 */
	public final void add(int total, int used, int nativeUsed, long timestamp) {
		// The arguments land in level, count and index in that order, so CSV columns read total,
		// used, nativeUsed, timestamp.
		samples.add(new Sample(total,used,nativeUsed,timestamp));
	}

	/**
	 * Generates CSV string containing the whole log.
	 * @return Log as CSV string.
	 */
	public final String toCsv() {
		StringBuffer buff = new StringBuffer();
		ArrayList<Sample> tmp = samples;
		int size = tmp.size();
		Sample s = null;

		for(int i = 0; i < size; i++) {
			s = tmp.get(i);
			// One line per sample; an empty log gives an empty string.
			buff.append(s.level + "," + s.count + "," + s.index + "," + s.timestamp + "\n");
		}

		return buff.toString();
	}

	/**
	 * Generates CSV string containing the first two values of each sample.
	 * @return Log as CSV string.
	 */
	public final String toPartialCsv() {
		StringBuffer buff = new StringBuffer();
		Sample s = null;

		for(int i = 0; i < samples.size(); i++) {
			s = samples.get(i);
			// No newlines and a trailing comma: samples (1,2,...) and (3,4,...) give "1,2,3,4,".
			buff.append(s.level + "," + s.count + ",");
		}

		return buff.toString();
	}

	public final int size() {
		return (null != samples) ? samples.size() : 0;
	}

	/**
	 * The static helpers below read the live runtime and heap, not the stored sample fields.
	 */
	public static class Sample {
		private int level = 0;
		private int count = 0;
		private int index = 0;

		private long		timestamp = 0;

		public Sample() {
			super();
		}

		public Sample(int level, int count, int index, long timestamp) {
			this.level = level;
			this.count = count;
			this.index = index;
			this.timestamp = timestamp;
		}

		public static SoftReference<Runtime> runtimeRef;

		/**
		 * @return the totalMemory
		 */
		public static long getTotalMemory()
		{
			ensureRuntime();
			return runtimeRef.get().totalMemory();

		}

		/**
		 * @return the usedMemory
		 */
		public static long getUsedMemory()
		{
			ensureRuntime();
			Runtime rt = runtimeRef.get();
			// Used memory is heap obtained minus its free part: 64 MB total with 24 MB free gives
			// 40 MB.
			return rt.totalMemory() - rt.freeMemory();
		}

		/**
		 * @return the maxMemory
		 */
		public static long getMaxMemory()
		{
			ensureRuntime();
			return runtimeRef.get().maxMemory();
		}

		/**
		 * @return the nativeHeapAlloc
		 */
		public static long getNativeHeapAllocated()
		{
			return Debug.getNativeHeapAllocatedSize();
		}

		/**
		 * @return the nativeHeapFree
		 */
		public static long getNativeHeapFree()
		{
			return Debug.getNativeHeapFreeSize();
		}

		public static void ensureRuntime()
		{
			// The soft reference may be cleared by the collector, so it is rebuilt whenever empty.
			if (runtimeRef == null || runtimeRef.get() == null)
				runtimeRef = new SoftReference<Runtime>(Runtime.getRuntime());
		}
	}
}
