/*
 * Unchecked exception with a fixed message saying a message cannot be sent because no chat session
 * exists.
 */
package app.chat;

public class ChatSessionMissingException extends RuntimeException
{
    public ChatSessionMissingException()
    {
        super("Unable to send message because chat session does not exist");
    }
}
