/*
 * Worker thread that runs the blocking recognition request off the UI thread. It stores the result
 * in the owning API's pendingText and posts message 1 to drawHandler when the result is "0",
 * otherwise message 3.
 */
package cn.org.bjca.anysign.core;

/**
 * description: <b>手写识别线程</b>
 */
final class RecognitionThread extends Thread
{
    private final StringBuilder builder;
    private final String text;
    private SingleInputHandler owner;

    RecognitionThread(SingleInputHandler owner, StringBuilder builder, String text)
    {
        this.owner = owner;
        this.builder = builder;
        this.text = text;
    }

    @Override
    public final void run()
    {
        owner.owner.pendingText = BJCAAnySignOCRObj.getSingleton().recognition(builder, text);
        if (owner.owner.pendingText.equals("0"))
        {
            owner.owner.drawHandler.sendEmptyMessage(1);
        }
        else
        {
            owner.owner.drawHandler.sendEmptyMessage(3);
        }
    }
}
