/*
 * Callback interface with one method per tokenizer token or event, plus methods that create or
 * build a Renderer and that initialize or release the builder.
 */
package app.style;

import render.output.HandlerEvent;

/** Receives the HTML tokenizer's callbacks and builds the renderer of the imported content. */
public interface ElementBuilder {
    void onOpen(MarkupToken token);

    void onClose(CloseToken token);

    void onDeclaration(TagToken token);

    void onFinish();

    void onProcessing(NodeToken token);

    void onStartTag(TagToken token);

    void onEndTag(NodeToken token);

    void onText(TextToken token);

    void onEvent(HandlerEvent handlerEvent);

    void onFlush();

    void onAttribute(MarkupToken token);

    /**
     * Unlike createRenderer, builds with the export's shared DocumentContext.
     */
    Renderer buildRenderer(DocumentContext documentContext);

    Renderer createRenderer();

    void initialize();

    void release();
}
