package cn.org.bjca.anysign.core.UI.Interface;

public class WordCellSize {
	public int x;
	public int y;

	public WordCellSize() {

	}

	// The third argument is ignored.
	public WordCellSize(int y, int x, int wordsPerLine) {
		this.x = x;
		this.y = y;
	}
}
