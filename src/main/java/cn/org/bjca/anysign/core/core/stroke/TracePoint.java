package cn.org.bjca.anysign.core.core.stroke;

/**
 * 轨迹上每一点
 *  Each point on the path
 */
public final class TracePoint {
	/**
	 * 笔迹的宽度
	 * pen thickness
	 */
	public float width = 0.0f;
	public float x = 0.0f;
	public float y = 0.0f;
	public long timestamp = 0L;

	public TracePoint() {}

	/**
	 * Constructor with all arguments.
	 *
	 * @param x 横坐标 x-coordinates
	 * @param y 纵坐标 y-coordinates
	 * @param timestamp 时间戳 timestamp
	 * @param width 笔迹宽度 pen thickness
	 */
	public TracePoint(float x, float y, long timestamp, float width) {
		set(x,y,timestamp,width);
	}

	/**
	 * Sets all attributes.
	 *
	 * @param x  横坐标 x-coordinates
	 * @param y  纵坐标 y-coordinates
	 * @param timestamp  时间戳 timestamp
	 * @param width  笔迹宽度 pen thickness
	 */
	public final void set(float x, float y, long timestamp, float width) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.timestamp = timestamp;
	}

	/**
	 * Copies coordinates from external point.
	 *
	 * @param tp Point from who data is to be copied from.
	 */
	public final void copyFrom(TracePoint tp) {
		// The timestamp is not copied; only position and width move across.
		x = tp.x;
		y = tp.y;
		width = tp.width;
	}
}
