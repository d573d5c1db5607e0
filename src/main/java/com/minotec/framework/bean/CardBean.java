package com.minotec.framework.bean;

/**
 * Result of a card swipe, handed to BbposHandler.onSwipedResult as the message object.
 */
public class CardBean {
}
