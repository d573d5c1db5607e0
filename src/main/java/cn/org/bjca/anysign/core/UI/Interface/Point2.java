package cn.org.bjca.anysign.core.UI.Interface;

public class Point2 {
	public int x;
	public int y;

	public Point2() {

	}

	// The third argument is ignored.
	public Point2(int y, int x, int quadrant) {
		this.x = x;
		this.y = y;
	}
}
