package com.dramevik.edocapi;

/** This interface is used to instantiate a Java callback.
 */
public interface IEDocAPICallback
{
	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_CardRead(CardRead info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_Information(Information info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_CommunicationError(CommunicationError info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_CardReadError(CardReadError info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_DGRead(DGRead info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_PAResult(PassiveAuthenticationResult info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_CardPresence(CardPresence info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_AdditionalInformation(AdditionalInformation info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_BasicAccessStatus(BasicAccessStatus info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_AAStatus(AAStatus info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_PaceStatus(PACEStatus info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_TerminalAuthStatus(TAStatus info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_ChipAuthStatus(CAStatus info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_TerminalAuthGetCVCert(TerminalAuthenticationGetCVCert info);

	/** Information during reading
	 * @param info information
	 * @return error status
	 */
	public int EdocAPIEvent_TerminalAuthGetSignature(TerminalAuthenticationGetSignature info);

}
