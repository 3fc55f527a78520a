/*
 * An empty class whose instances hold no state and add no behavior beyond Object.
 */
package app.collectmoney.ruisr.com.rsb;

public class PwdSucessFinishEvent {

}
